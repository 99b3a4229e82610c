/*
 * Collects and submits an electronic invoice request for a set of orders, for either an individual
 * or an enterprise buyer. Order ids, the old and new order lists and the amount arrive as intent
 * extras and are read in initViews, which then calls setupListeners to wire up the email
 * suggestions, the invoice-type spinner and the title lookup. Typing a title asks
 * InvoiceApplyPresenter for matching titles, and picking one asks for its details; the shared
 * lookupType field tells showShuiHaoInfo which kind of reply to expect. submitInvoice checks the
 * form and sends it through the presenter, whose callbacks (showInvoiceElec, onError2, onWarning)
 * drive the result dialog.
 */
package com.zalronix.fakao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.InvoiceTitleAdapter;
import com.zalronix.fakao.adapter.PopupTextAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.InvoiceShuiHaoContract;
import com.zalronix.fakao.customview.CommonDialogHelper;
import com.zalronix.fakao.customview.CustomAlertDialog;
import com.zalronix.fakao.customview.CustomRecyclerView;
import com.zalronix.fakao.customview.LockableNestedScrollView;
import com.zalronix.fakao.customview.adapter.ItemClickListener;
import com.zalronix.fakao.customview.mailbox.MailBoxAssociateView;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.httpbean.InvoiceShuiHaoInfoBean;
import com.zalronix.fakao.httpbean.InvoiceShuiHaoItemBeen;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessResultBean;
import com.zalronix.fakao.httpbean.ZYInvoicePrise;
import com.zalronix.fakao.httpbean.event.InvoiceEvent;
import com.zalronix.fakao.presenter.InvoiceApplyPresenter;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 电子发票
 */
public class ZYInvoiceElecNewActivity extends BaseActivity implements InvoiceTitleAdapter.TitleSelectListener,
		InvoiceShuiHaoContract.View2 {

	/**
	 * Order lists kept as strings, taken from the launching extras or the picker result, and
	 * passed unchanged to both submitInvoiceElec calls.
	 */
	private String oldOrderList;
	private String newOrderList;

	//订单ids
	private String orderIds;
	//订单总金额
	private String moneyCount;

	/**
	 * Request code for the order picker opened from tvAlterOrderId; onActivityResult applies
	 * returned orders only when this code matches.
	 */
	private static int ORDER_REQUEST_CODE = 17;
	@BindView(R.id.ns_src_view)
	LockableNestedScrollView nsSrcView;
	@BindView(R.id.button_kaifapiao_reset)
	View kaifapiaoButton;
	@BindView(R.id.llReject)
	LinearLayout llReject;
	@BindView(R.id.tvAlterOrderId)
	TextView tvAlterOrderId;
	@BindView(R.id.tvInvoiceRejectedCause)
	TextView tvInvoiceRejectedCause;
	@BindView(R.id.viewLine)
	View viewLine;
	/**
	 * 1 when the screen is opened to resubmit a rejected invoice: initViews then shows the reject
	 * panel, and showResultDialog posts an InvoiceEvent. Any other value, 0 by default, is a
	 * normal application.
	 */
	private int rejectType;

	@Override
	public int getLayoutId() {
		return R.layout.activity_invoice_elec;
	}

	/**
	 * Launches the screen for a new application. The sum order and amount go in the bundle, while
	 * the old and new lists are put straight on the intent; putExtras merges both into one extras
	 * set, so initViews reads every key from getExtras. The lists travel in their toString form.
	 */
	public static void startWithOrders(Context activity, ZYInvoicePrise.ResultDataBean bean, String price) {
		Intent intent = new Intent(activity, ZYInvoiceElecNewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("key_order_list", bean.getSumOrder());
		intent.putExtra("key_order_list_old", bean.getOldOrderList().toString());
		intent.putExtra("key_order_list_new", bean.getNewOrderList().toString());
		bundle.putString("key_money_count", price);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * Opens the screen with a prepared bundle. Besides the order keys, initViews reads
	 * keyTypeIsReject, keyIsPerson, key_tai_tou, keyEmail, keyReasonReject and the enterprise keys
	 * from it to prefill the form.
	 */
	public static void startWithBundle(Context context, Bundle bundle) {
		Intent intent = new Intent(context, ZYInvoiceElecNewActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Builds the same extras as startWithOrders but hands them back as a RESULT_OK result, the
	 * shape onActivityResult reads for ORDER_REQUEST_CODE.
	 */
	public static void setOrderResult(Activity context, ZYInvoicePrise.ResultDataBean bean, String price) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("key_order_list", bean.getSumOrder());
		intent.putExtra("key_order_list_old", bean.getOldOrderList().toString());
		intent.putExtra("key_order_list_new", bean.getNewOrderList().toString());
		bundle.putString("key_money_count", price);
		intent.putExtras(bundle);
		context.setResult(RESULT_OK, intent);
	}

	@BindView(R.id.fapiao_taitou_edittext)
	EditText fapiao_taitou_edittext;

	@BindView(R.id.invoice_type_textview)
	TextView invoiceTypeTextview;

	@BindView(R.id.rel_invoice_type)
	RelativeLayout relInvoiceType;

	@BindView(R.id.fapiao_money_conterntview)
	TextView fapiao_money_conterntview;

	@BindView(R.id.tvOrderContent)
	TextView tvOrderContent;

	@BindView(R.id.personal_checkbox)
	CheckBox personal_checkbox;
	@BindView(R.id.qiye_checkbox)
	CheckBox qiye_checkbox;

	@BindView(R.id.qiye_shuihao_edittext)
	EditText qiye_shuihao_edittext;

	@BindView(R.id.qiye_shuihao_layout)
	View qiye_shuihao_layout;
	@BindView(R.id.company_address_layout)
	RelativeLayout companyAddressLayout;
	@BindView(R.id.open_acount_bank_layout)
	RelativeLayout openAcountBankLayout;
	@BindView(R.id.bank_account_layout)
	RelativeLayout bankAccountLayout;
	@BindView(R.id.company_phone_layout)
	RelativeLayout companyPhoneLayout;


	@BindView(R.id.recipient_email_edittext)
	MailBoxAssociateView email_edittext;//发票接收邮箱

	@BindView(R.id.company_address_contentview)
	EditText companyAddressContentview;

	@BindView(R.id.bank_account_conterntview)
	EditText bankAccountConterntview;

	@BindView(R.id.open_acount_bank_contentview)
	EditText openAcountBankContentview;

	@BindView(R.id.company_phone_conterntview)
	EditText companyPhoneConterntview;

	@BindView(R.id.success_layout)
	/*图一*/
			View successLayout;
	@BindView(R.id.invoice_other_layout)
	/*图二*/
			RelativeLayout invoiceOtherLayout;
	/*提交按钮*/
	@BindView(R.id.invoice_button)
	Button invoiceBt;
	@BindView(R.id.tv_invoice_top_msg)
	View tvTopMsg;
	@BindView(R.id.tv_invoice_bottom_msg)
	/*注意提示*/
			View tvBottomMsg;
	@BindView(R.id.spinner_simple)
	/*开票类型选择器*/
			Spinner spinnerSimple;
	/*发票抬头*/
	@BindView(R.id.recy_drop_down)
	CustomRecyclerView recyDropDown;
	@BindView(R.id.rvEmail)
	CustomRecyclerView rvEmail;
	/**
	 * Drop-down of matching titles under the title field; choosing an entry calls back
	 * onTitleSelected with that title.
	 */
	private InvoiceTitleAdapter titleAdapter;
	/*发票提交的接口*/
	private InvoiceApplyPresenter invoiceSubmitter;
	/*发票类型，默认是企业,1 ,个人 2*/
	private int invoiceType = 1;
	private CountDownTimer countDownTimer;
	/*是否是写一份发票了*/
	private boolean invoiceSubmitted = false;
	/*1 是按抬头联想查询，2 是选中抬头后查询详情*/
	private String lookupType = "1";
	/*上次选择的查询个号的*/
	private String lastTaxTitle = "";
	/**
	 * Last address picked from the suggestion list. When the pick is written into the field, the
	 * watcher sees the same text and closes the list instead of reopening it.
	 */
	private String selectedEmail = "";
	/*拒绝理由*/
	private String rejectReason = "";

	@Override
	public void initViews() {
		Intent DataBundle = getIntent();
		if (DataBundle != null && DataBundle.getExtras() != null) {
			// Missing extras give rejectType 0 and moneyCount "0.00". submitInvoice refuses
			// "0.00", so a screen started without an amount cannot submit.
			rejectType = DataBundle.getExtras().getInt("keyTypeIsReject", 0);
			Bundle bundle = DataBundle.getExtras();
			orderIds = bundle.getString("key_order_list");
			oldOrderList = bundle.getString("key_order_list_old");
			newOrderList = bundle.getString("key_order_list_new");
			moneyCount = bundle.getString("key_money_count", "0.00");


			fapiao_money_conterntview.setText(moneyCount);
			tvOrderContent.setText(orderIds);

			boolean person = bundle.getBoolean("keyIsPerson");
			String taitou = bundle.getString("key_tai_tou");
			String email = bundle.getString("keyEmail");
			if (CommonUtils.isStringNotEmpty(taitou)) {
				fapiao_taitou_edittext.setText(taitou);
			}
			if (CommonUtils.isStringNotEmpty(email)) {
				email_edittext.setText(email);
			}
			// keyIsPerson defaults to false, so without it the enterprise box is checked.
			// invoiceType already starts at 1 and the enterprise rows are visible, so no
			// selectEnterprise call is made.
			if (person) {
				selectPersonal();
			} else {
				qiye_checkbox.setChecked(true);
				String shuiHao = bundle.getString("keyShuiHao");
				String address = bundle.getString("keyAddress");
				String bankAddress = bundle.getString("keyBankAddress");
				String bankCount = bundle.getString("keyBankCount");
				String phone = bundle.getString("keyPhone");
				if (CommonUtils.isStringNotEmpty(shuiHao)) {
					qiye_shuihao_edittext.setText(shuiHao);
				}
				if (CommonUtils.isStringNotEmpty(address)) {
					companyAddressContentview.setText(address);
				}
				if (CommonUtils.isStringNotEmpty(bankAddress)) {
					openAcountBankContentview.setText(bankAddress);
				}
				if (CommonUtils.isStringNotEmpty(bankCount)) {
					bankAccountConterntview.setText(bankCount);
				}
				if (CommonUtils.isStringNotEmpty(phone)) {
					companyPhoneConterntview.setText(phone);
				}
			}
			// Reject mode swaps the top message for the reject panel and the change-orders link.
			// When no reason was given, the divider and the cause text are hidden so the panel
			// shows no empty row.
			if (rejectType == 1) {
				rejectReason = DataBundle.getStringExtra("keyReasonReject");
				tvTopMsg.setVisibility(View.GONE);
				llReject.setVisibility(View.VISIBLE);
				tvAlterOrderId.setVisibility(View.VISIBLE);
				if (CommonUtils.isStringNotEmpty(rejectReason)) {
					tvInvoiceRejectedCause.setText(rejectReason);
				} else {
					viewLine.setVisibility(View.GONE);
					tvInvoiceRejectedCause.setVisibility(View.GONE);
				}
			}
		}
		// Listeners are attached after the prefill above, so the setText calls on the title and
		// email fields start no title query and open no suggestion list.
		setupListeners();
	}

	/**
	 * Formats with two decimals in the default locale, so 12.5 becomes "12.50"; if formatting
	 * throws, the current moneyCount string is returned instead.
	 */
	private String formatMoney(double doubleValue) {
		String formatRes;
		try {
			formatRes = String.format(Locale.getDefault(), "%1$.2f", doubleValue);
		} catch (Exception e) {
			formatRes = String.valueOf(moneyCount);
		}
		return formatRes;
	}

	private void setupListeners() {
		String[] stringArray = getResources().getStringArray(R.array.recommend_mail_box);
		ArrayList<String> objects = new ArrayList<>(Arrays.asList(stringArray));
		final PopupTextAdapter popupAdapter = new PopupTextAdapter(activity, objects, R.layout.item_pop_drop_down_recy);
		rvEmail.setLayoutManager(new LinearLayoutManager(activity));
		rvEmail.setAdapter(popupAdapter);

		email_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The list opens only for non-empty text that differs from the last picked
				// address. Clearing the field or picking a suggestion hides it.
				if (s.length() > 0 && !selectedEmail.equals(s.toString())) {
					popupAdapter.setPrefix(s.toString());
					rvEmail.setVisibility(View.VISIBLE);
					nsSrcView.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Runs 400 ms after the list is made visible and scrolls so the list's
							// Y position ends up 400 px below the top of the scroll view.
							nsSrcView.scrollTo(0, (int) rvEmail.getY() - 400);
						}
					}, 400);
				} else {
					rvEmail.setVisibility(View.GONE);
				}
			}
		});

		popupAdapter.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(Object data, int position) {
				// selectedEmail is set before setText, so the watcher finds the texts equal and
				// closes the list.
				selectedEmail = (String) data;
				email_edittext.setText(selectedEmail);
			}
		});

		/*下拉的*/
		invoiceTypeTextview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The text view only forwards taps to the spinner, which opens its choices.
				spinnerSimple.performClick();
			}
		});


		spinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions 1 and 2 are not offered here. The form view is restored and a dialog
				// is shown, and both dialog buttons set the spinner back to 0, so the form never
				// stays on those choices. Position 0 falls through with no action, which also
				// covers the reset made by the buttons.
				if (position == 1 || position == 2) {

					invoiceOtherLayout.setVisibility(View.GONE);
					successLayout.setVisibility(View.GONE);
					invoiceBt.setVisibility(View.VISIBLE);
					tvBottomMsg.setVisibility(View.VISIBLE);
					nsSrcView.setVisibility(View.VISIBLE);
					kaifapiaoButton.setVisibility(View.VISIBLE);

					NiceDialogBuilder.init().setLayoutId(R.layout.dialog_invoice_tax).setConvertListener(new ViewConvertListener() {
						@Override
						protected void convertView(DialogViewHolder viewHolder, final DialogController dialog) {
							TextView tvTitle = (TextView) viewHolder.getView(R.id.tvTitle);
							String taxLongWarn = "如需开具增值税专用发票，请联系您的班主任";
							SpannableString infoClick = new SpannableString(taxLongWarn);
							// Colours characters 4 to 10 of the message red (end index 11 is
							// exclusive); the range has to move with any change to the text.
							infoClick.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
									4, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							tvTitle.setText(infoClick);
							viewHolder.setOnClickListener(R.id.btnLook, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									dialog.release();
									spinnerSimple.setSelection(0);
								}
							});
							viewHolder.setOnClickListener(R.id.btnClose, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									dialog.release();
									spinnerSimple.setSelection(0);
								}
							});
						}
					}).setMargin(28).setOutCancel(false).show(getSupportFragmentManager());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		// The privacy dialog appears on every visit until the user confirms once. onConfirm stores
		// 1, so this check fails afterwards, while cancelling stores nothing.
		if (AppPrefs2.getInvoiceSafe() <= 0) {
			new CommonDialogHelper(new CommonDialogHelper.DialogActionListener() {
				@Override
				public void onConfirm() {
					AppPrefs2.setInvoiceSafe(1);
				}

				@Override
				public void onCancel() {

				}
			}).showCommonDialog(ZYInvoiceElecNewActivity.this, CommonDialogHelper.typePrivacy);

		}

		titleAdapter = new InvoiceTitleAdapter(new ArrayList<>(), this, this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyDropDown.setLayoutManager(layoutManager);
		recyDropDown.setAdapter(titleAdapter);

		fapiao_taitou_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// A non-empty title that differs from the one last filled in by a detail reply
				// starts a match query, and lookupType "1" makes showShuiHaoInfo read the reply as
				// a list. When a detail reply writes lastTaxTitle into this field, the texts are
				// equal, so the drop-down closes instead of querying again.
				if (s.length() > 0 && !lastTaxTitle.equals(s.toString())) {
					lookupType = "1";
					// The presenter is created on first typing. onTitleSelected reuses this
					// instance, and titles reach the adapter only through replies to queries sent
					// here.
					if (invoiceSubmitter == null) {
						invoiceSubmitter = new InvoiceApplyPresenter(ZYInvoiceElecNewActivity.this);
					}
					invoiceSubmitter.submitShuiHaoInfo("1", s.toString(), "");
				} else {
					recyDropDown.setVisibility(View.GONE);
					// Empty text or an unchanged title clears the drop-down's items as well as
					// hiding it.
					titleAdapter.setTitles(null);
				}
			}
		});
	}

	/**
	 * One handler serves every clickable view listed in the annotation and branches on the view
	 * id.
	 */
	@OnClick({2131755545, 2131755546, 2131755556, 2131755558, 2131755560, 2131755592, 2131755555, 2131755557,
			2131755548, 2131755595, 2131755598, 2131755564})
	public void onClick(View view) {
		// Only the order-change and history cases fill in this intent.
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.button_kaifapiao_reset:
				resetForm();
				break;
			case R.id.qiye_checkbox:
			case R.id.qiye_view:
				selectEnterprise();
				break;
			case R.id.personal_checkbox:
			case R.id.personal_view:
				selectPersonal();
				break;
			// Opens the order picker in reject mode; its result comes back through
			// onActivityResult under ORDER_REQUEST_CODE.
			case R.id.tvAlterOrderId:
				intent.setClass(activity, OrderInvoiceManagerActivity.class);
				intent.putExtra("keyTypeIsReject", 1);
				startActivityForResult(intent, ORDER_REQUEST_CODE);
				break;
			case R.id.invoice_button:
				submitInvoice();
				break;
			case R.id.start_kaipiao_history:
				// Before a successful submit, the details screen gets the whole current form, with
				// status "1", type id "4" and the other keys empty. After one, it gets only the
				// order ids.
				if (!invoiceSubmitted) {
					//跳转到开票详情页去提交
					intent.setClass(this, ZYInvoiceElecDetailsActivity.class);
					Bundle bundle = new Bundle();

					bundle.putString("invoice_detail_type", "");
					bundle.putString("invoice_detail_object", "" + invoiceType);
					bundle.putString("invoice_detail_price", String.valueOf(moneyCount));
					bundle.putString("invoice_detail_data", "");
					bundle.putString("invoice_detail_taitou",
							fapiao_taitou_edittext.getText().toString().trim());
					bundle.putString("invoice_detail_status", "1");
					bundle.putString("invoice_detail_type_id", "4");
					bundle.putString("invoice_detail_email",
							email_edittext.getText().toString().trim());
					bundle.putString("invoice_detail_shuihao",
							qiye_shuihao_edittext.getText().toString().trim());
					bundle.putString("invoice_detail_company_address",
							companyAddressContentview.getText().toString().trim());
					bundle.putString("invoice_detail_band_account",
							bankAccountConterntview.getText().toString().trim());
					bundle.putString("invoice_detail_band",
							openAcountBankContentview.getText().toString().trim());
					bundle.putString("invoice_detail_mobile",
							companyPhoneConterntview.getText().toString().trim());
					bundle.putString("invoice_detail_img", "");
					bundle.putString("invoice_detail_order_id", orderIds);
					bundle.putString("invoice_detail_id", "");
					bundle.putString("invoice_detail_kuaidis", "");
					bundle.putString("invoice_detail_kuaidi_danhao", "");
					bundle.putString("invoice_detail_table_id", "");
					bundle.putString("invoice_detail_identity", "");

					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					intent.setClass(this, ZYInvoiceElecDetailsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("invoice_detail_order_id", orderIds);
					intent.putExtras(bundle);
					startActivity(intent);
				}

				break;
			case R.id.start_kaipiao_banzhuren:
				ToastUtils.showCrossToast(this, "功能待开发");
				break;
		}
	}

	/**
	 * Reset goes back to the enterprise layout and sets invoiceType back to enterprise. Submission
	 * reads the checkbox to pick the request.
	 */
	private void resetForm() {
		qiye_checkbox.setChecked(true);
		personal_checkbox.setChecked(false);
		invoiceType = 1;
		// Emptying the title and email fields runs their watchers, which hide the title drop-down
		// and the email suggestions because the text is now empty.
		fapiao_taitou_edittext.setText("");
		qiye_shuihao_edittext.setText("");
		email_edittext.setText("");
		companyPhoneConterntview.setText("");
		companyAddressContentview.setText("");
		openAcountBankContentview.setText("");
		bankAccountConterntview.setText("");

		qiye_shuihao_layout.setVisibility(View.VISIBLE);
		companyAddressLayout.setVisibility(View.VISIBLE);
		openAcountBankLayout.setVisibility(View.VISIBLE);
		bankAccountLayout.setVisibility(View.VISIBLE);
		companyPhoneLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Checks the enterprise box, shows the tax id, address, bank, account and phone rows, and sets
	 * invoiceType to 1, the value sent as the invoice type.
	 */
	private void selectEnterprise() {
		qiye_checkbox.setChecked(true);
		personal_checkbox.setChecked(false);
		qiye_shuihao_layout.setVisibility(View.VISIBLE);
		companyAddressLayout.setVisibility(View.VISIBLE);
		openAcountBankLayout.setVisibility(View.VISIBLE);
		bankAccountLayout.setVisibility(View.VISIBLE);
		companyPhoneLayout.setVisibility(View.VISIBLE);
		invoiceType = 1;
	}

	/**
	 * Hides the five enterprise rows and sets invoiceType to 2. Values already typed in those rows
	 * stay, but the personal branch of submitInvoice does not send them.
	 */
	private void selectPersonal() {
		fapiao_taitou_edittext.setFocusable(true);
		fapiao_taitou_edittext.setFocusableInTouchMode(true);
		qiye_checkbox.setChecked(false);
		personal_checkbox.setChecked(true);
		qiye_shuihao_layout.setVisibility(View.GONE);
		companyAddressLayout.setVisibility(View.GONE);
		openAcountBankLayout.setVisibility(View.GONE);
		bankAccountLayout.setVisibility(View.GONE);
		companyPhoneLayout.setVisibility(View.GONE);
		invoiceType = 2;
	}

	/**
	 * Checks the form in a fixed order and stops at the first failure with a toast. On success it
	 * sends one submitInvoiceElec request, whose reply arrives in showInvoiceElec or onError2.
	 */
	private void submitInvoice() {
		String fapiaoTaitou = fapiao_taitou_edittext.getText().toString().trim();
		String email = email_edittext.getText().toString().trim();
		// A new presenter is made on every submit, replacing the one used for title lookups.
		invoiceSubmitter = new InvoiceApplyPresenter(this);
		//做个防御
		if (TextUtils.isEmpty(orderIds) || TextUtils.isEmpty(moneyCount)
				|| TextUtils.equals(moneyCount, "0.00")) {
			ToastUtils.showToast(getApplicationContext(), "信息异常，请退出 重试");
			return;
		}
		if (TextUtils.isEmpty(fapiaoTaitou)) {
			ToastUtils.showToast(getApplicationContext(), "请先输入发票抬头");
			return;
		}
		if (!CommonUtils.isNotGeneric(fapiaoTaitou)) {
			ToastUtils.showToast(getApplicationContext(), "请填写真实发票抬头");
			return;
		}
		// An individual needs only a non-empty email, with no isEmail check. The tax id and the
		// four company fields go out as empty strings.
		if (personal_checkbox.isChecked()) {
			/*个人发票*/
			if (TextUtils.isEmpty(email)) {
				ToastUtils.showToast(getApplicationContext(), "请先输入接收发票邮箱");
				return;
			}
			invoiceSubmitter.submitInvoiceElec(invoiceType, oldOrderList, newOrderList, String.valueOf(moneyCount), fapiaoTaitou, "", email,
					"", "", "", "");

		} else {
			/*企业发票*/
			String taxId = qiye_shuihao_edittext.getText().toString().trim();
			String phone = companyPhoneConterntview.getText().toString().trim();
			String shoppingAddress = companyAddressContentview.getText().toString().trim();
			String bank = openAcountBankContentview.getText().toString().trim();
			String account = bankAccountConterntview.getText().toString().trim();
			if (TextUtils.isEmpty(taxId)) {
				ToastUtils.showToast(getApplicationContext(), "请先填写企业税号");
				return;
			}

			// Only the length of the tax id is checked: 17 or 19 characters fail, and any 18
			// characters pass.
			if (taxId.length() != 18) {
				ToastUtils.showToast(getApplicationContext(), "请填写合法企业税号");
				return;
			}
			if (TextUtils.isEmpty(email)) {
				ToastUtils.showToast(getApplicationContext(), "请先输入接收发票邮箱");
				return;
			}
			if (!CommonUtils.isEmail(email)) {
				ToastUtils.showToast(getApplicationContext(), "请填写合法发票邮箱");
				return;
			}

			// The four company details are all-or-nothing. All empty passes and sends empty
			// strings, and all filled passes; a mix, such as a phone with no address, shows
			// str_invoice_enterprise_msg and stops.
			if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(shoppingAddress)
					|| TextUtils.isEmpty(bank) || TextUtils.isEmpty(account)) {
				if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(shoppingAddress)
						&& TextUtils.isEmpty(bank) && TextUtils.isEmpty(account)) {

				} else {
					ToastUtils.showToast(getApplicationContext(),
							getResources().getString(R.string.str_invoice_enterprise_msg));
					return;
				}
			}
			// The enterprise request carries the tax id and email, then phone, address, bank and
			// account in that order.
			invoiceSubmitter.submitInvoiceElec(invoiceType, oldOrderList, newOrderList, String.valueOf(moneyCount), fapiaoTaitou, taxId, email,
					phone, shoppingAddress, bank, account);
		}
	}

	@Override
	public void onStart2() {
		super.onStart2();
	}

	@Override
	public void onFinish2() {
		super.onFinish2();
	}

	@Override
	public void onError2(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		ToastUtils.showToast(getApplicationContext(), msg);

	}

	@Override
	public void showInvoiceElec(ZYInvoiceElecBean bean) {
		// Set before the dialog, so the history button and the dialog's view button open the
		// details screen with the order ids only.
		invoiceSubmitted = true;
		onFinish2();
		// With no bean or no message, no dialog is shown. Otherwise errCode "1" picks the dialog
		// with a view-invoices button, and any other code picks the close-only dialog.
		if (bean == null || TextUtils.isEmpty(bean.getErrMsg())) {
			//说明没有结果
			showInvoiceElecSuccessResult(null);
		} else {
			showInvoiceElecSuccessResult(null);
			if ("1".equals(bean.getErrCode())) {
				showResultDialog(bean.getErrMsg(), 1);
			} else {
				showResultDialog(bean.getErrMsg(), 0);
			}

		}
	}

	@Override
	public void showInvoiceElecSuccessResult(ZYInvoiceElecSuccessResultBean bean) {
		if (bean == null) {
		} else {
			ToastUtils.showToast(getApplicationContext(), bean.getErrMsg());
		}
	}

	@Override
	public void showShuiHaoInfo(InvoiceShuiHaoInfoBean bean) {
		if (bean != null && bean.getResultData() != null) {
			// lookupType is read when the reply arrives, so it follows the latest request kind:
			// "1" parses the JSON text of resultData as a list of titles, and anything else reads
			// one detail map.
			if (TextUtils.equals(lookupType, "1")) {
				List<InvoiceShuiHaoItemBeen> items = CommonUtils.jsonToList(bean.getResultData().toString(),
						InvoiceShuiHaoItemBeen.class);
				if (items.isEmpty()) {
					recyDropDown.setVisibility(View.GONE);
				} else {
					recyDropDown.setVisibility(View.VISIBLE);
					List<InvoiceShuiHaoItemBeen> beens = CommonUtils.jsonToList(bean.getResultData().toString(),
							InvoiceShuiHaoItemBeen.class);
					titleAdapter.setTitles(beens);
				}
			} else {
				// A detail reply must be a Gson map. Any other reply, such as a late list, is ignored.
				if (!(bean.getResultData() instanceof LinkedTreeMap)) {
					return;
				}
				LinkedTreeMap linkedTreeMap = (LinkedTreeMap) bean.getResultData();
				InvoiceShuiHaoItemBeen been = CommonUtils.mapToBean(linkedTreeMap, InvoiceShuiHaoItemBeen.class);
				if (been == null) {
					return;
				}
				// lastTaxTitle is stored before setText, so the title watcher sees an unchanged
				// title and closes the drop-down instead of starting a new match query.
				lastTaxTitle = been.getFaPiaoTaiTou();
				recyDropDown.setVisibility(View.GONE);
				fapiao_taitou_edittext.setText(been.getFaPiaoTaiTou());
				companyAddressContentview.setText(been.getDiZhi());
				companyPhoneConterntview.setText(been.getDianHua());
				bankAccountConterntview.setText(been.getKaiHuHangNummber());
				openAcountBankContentview.setText(been.getKaiHuHangName());
				qiye_shuihao_edittext.setText(been.getFaPiaoShuiHao());
			}
		}
	}

	@Override
	public void onWarning(String msg) {
		// A warning from the presenter sends the user to the login screen with its message.
		AppPrefs2.startLoginActivity(this, msg, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (titleAdapter != null) {
			// clearListener drops the adapter's callback into this activity before the reference
			// is released.
			titleAdapter.clearListener();
			titleAdapter = null;
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/*点击历史发票的时候*/
	@Override
	public void onTitleSelected(String title, int position) {
		// Switches the reply mode before the request, so showShuiHaoInfo fills the form from the
		// returned details.
		lookupType = "2";
		invoiceSubmitter.submitShuiHaoInfo("2", title, "");
	}

	@Override
	public void onDataLoaded(Object t) {

	}

	@Override
	public void onDataPairLoaded(Object t1, Object t2) {

	}

	@Override
	public void onDismiss2() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply from the order picker changes state; a cancelled picker keeps the
		// current orders and amount.
		if (resultCode == RESULT_OK) {
			if (requestCode == ORDER_REQUEST_CODE) {
				//获取伸出过来的数据
				if (data == null || data.getExtras() == null) {
					return;
				}
				Bundle monenyData = data.getExtras();
				// A String amount is shown as given. Otherwise getDouble is used, which gives 0.0
				// when the key is missing.
				String moneyText = monenyData.getString("key_money_count");
				double doubleValue = monenyData.getDouble("key_money_count");
				fapiao_money_conterntview.setText(moneyText != null ? moneyText : formatMoney(doubleValue));
				// Order ids default to empty, while the old and new lists keep their previous
				// values when the result lacks those keys.
				tvOrderContent.setText(monenyData.getString("key_order_list", ""));
				orderIds = monenyData.getString("key_order_list", "");
				oldOrderList = monenyData.getString("key_order_list_old", oldOrderList);
				newOrderList = monenyData.getString("key_order_list_new", newOrderList);
				// moneyCount takes only the String extra, so it is null when the amount came as a
				// double, and submitInvoice then stops at its first check.
				moneyCount = monenyData.getString("key_money_count");
			}
		}
	}

	private void showResultDialog(String message, int result) {
		// In reject mode every result, success or not, posts an InvoiceEvent on the default
		// EventBus before the dialog appears.
		if (rejectType == 1) {
			EventBus.getDefault().post(new InvoiceEvent());
		}
		CustomAlertDialog dialog = new CustomAlertDialog(this).builder();
		// Result 0 gets only a close button that finishes this screen. setCancelable(false) leaves
		// the buttons as the way to close the dialog.
		if (result == 0) {
			dialog.setCancelable(false)
					.setMsg(message)
					.setNegativeButton("关闭", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					}).setNegativeButtonStyle(R.drawable.ripple_button_shape_red_b, Color.WHITE)
					.show(true);

		} else {
			dialog.setCancelable(false)
					.setMsg(message)
					.setNegativeButton("关闭", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					}).setPositiveButton("查看我的发票", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					if (!invoiceSubmitted) {
						//跳转到开票详情页去提交
						intent.setClass(ZYInvoiceElecNewActivity.this, ZYInvoiceElecDetailsActivity.class);
						Bundle bundle = new Bundle();

						bundle.putString("invoice_detail_type", "");
						bundle.putString("invoice_detail_object", "" + invoiceType);
						bundle.putString("invoice_detail_price", String.valueOf(moneyCount));
						bundle.putString("invoice_detail_data", "");
						bundle.putString("invoice_detail_taitou",
								fapiao_taitou_edittext.getText().toString().trim());
						bundle.putString("invoice_detail_status", "1");
						bundle.putString("invoice_detail_type_id", "4");
						bundle.putString("invoice_detail_email",
								email_edittext.getText().toString().trim());
						bundle.putString("invoice_detail_shuihao",
								qiye_shuihao_edittext.getText().toString().trim());
						bundle.putString("invoice_detail_company_address",
								companyAddressContentview.getText().toString().trim());
						bundle.putString("invoice_detail_band_account",
								bankAccountConterntview.getText().toString().trim());
						bundle.putString("invoice_detail_band",
								openAcountBankContentview.getText().toString().trim());
						bundle.putString("invoice_detail_mobile",
								companyPhoneConterntview.getText().toString().trim());
						bundle.putString("invoice_detail_img", "");
						bundle.putString("invoice_detail_order_id", orderIds);
						bundle.putString("invoice_detail_id", "");
						bundle.putString("invoice_detail_kuaidis", "");
						bundle.putString("invoice_detail_kuaidi_danhao", "");
						bundle.putString("invoice_detail_table_id", "");
						bundle.putString("invoice_detail_identity", "");

						intent.putExtras(bundle);
						startActivity(intent);
					}
					// invoiceSubmitted is already true here, so this path opens the details screen
					// with only the order ids and then finishes this screen.
					intent.setClass(ZYInvoiceElecNewActivity.this, ZYInvoiceElecDetailsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("invoice_detail_order_id", orderIds);
					intent.putExtras(bundle);
					startActivity(intent);
					finish();
				}
			}).show(true);

		}
	}
}

/*
 * Shows a full-screen dimmed popup with province and city wheels built from a list of
 * ZYGetCity.DataBean records, and reports the chosen names and their table ids. The constructor
 * turns the records into a province-to-city-names map, fills the shared provinceList and cityList
 * that the wheel adapters read, and positions both wheels on the selected names. Turning the
 * province wheel refills cityList from the map and resets the city wheel to its first entry, while
 * turning the city wheel only updates selectedCity. On the sure button the selected names are
 * looked up again by position to fetch table ids for the listener, then the popup dismisses.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYGetCity;
import com.zalronix.fakao.wheelview.OnWheelChangedListener;
import com.zalronix.fakao.wheelview.OnWheelScrollListener;
import com.zalronix.fakao.wheelview.WheelView;
import com.zalronix.fakao.wheelview.adapters.AbstractWheelTextAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressPickerPopup extends PopupWindow implements View.OnClickListener {

	/**
	 * Text adapter over a caller-owned list: it keeps the list reference rather than a copy, so
	 * items appear in item_birth_year's tempValue view and getItemCount follows the list's current
	 * size.
	 */
	private class ListWheelAdapter extends AbstractWheelTextAdapter {

		ArrayList<String> items;

		protected ListWheelAdapter(Context context, ArrayList<String> list, int currentItem, int itemTextSizeSelected, int itemTextSizeUnselected) {

			super(context, R.layout.item_birth_year, 0, currentItem, itemTextSizeSelected, itemTextSizeUnselected);

			this.items = list;
			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItemView(int index, View cachedView, ViewGroup parent) {

			return super.getItemView(index, cachedView, parent);
		}

		@Override
		public int getItemCount() {

			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {

			// Concatenating with "" turns a null entry into the text "null" instead of throwing.
			return items.get(index) + "";
		}

	}

	public interface OnAddressSelectListener {

		/**
		 * provinceid and cityid are the getTableId values of the matching DataBean and
		 * ProveListBean.
		 */
		public void onSelected(String province, String city, String provinceid, String cityid);
	}


	/**
	 * Keyed by province name; each array holds that province's city names in getProveList order,
	 * so a city's position here equals its position in that list, which onClick relies on.
	 */
	private Map<String, String[]> provinceToCities = new HashMap<String, String[]>();
	private Map<String, String[]> cityToDistricts = new HashMap<String, String[]>();
	/**
	 * Backing lists handed to the adapters; fillCities clears and refills cityList in place rather
	 * than replacing it.
	 */
	private ArrayList<String> provinceList = new ArrayList<String>();
	private ArrayList<String> cityList = new ArrayList<String>();
	private ArrayList<String> districtList = new ArrayList<String>();

	private Context context;
	private ListWheelAdapter provinceAdapter;
	private ListWheelAdapter cityAdapter;
	private ListWheelAdapter districtAdapter;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	private TextView sureButton;
	private TextView cancelButton;


	private View outerLayout;
	private View innerLayout;

	/**
	 * Initial selection; if a name is absent from the data, indexOfProvince or fillCities replaces
	 * it during construction.
	 */
	private String selectedProvince = "广东";
	private String selectedCity = "深圳";
	private String selectedDistrict = "福田区";

	/**
	 * Passed to TextView.setTextSize(float), so these are sp values.
	 */
	private int selectedTextSize = 14;
	private int normalTextSize = 12;

	private String[] provinceArray;
	private JSONObject cityJson;

	private OnAddressSelectListener listener;


	private List<ZYGetCity.DataBean> provinces;

	/**
	 * The steps must run in this order: buildCityMap fills the provinceArray that fillProvinces
	 * reads, and the province index lookup runs before the cities are filled because on a miss it
	 * replaces selectedProvince, which then picks the city array. If provinceToCities has no entry
	 * for that name, fillCities reads the 广东 entry, which must then exist.
	 */
	public AddressPickerPopup(Context context, List<ZYGetCity.DataBean> provinces) {
		super(context);
		this.context = context;
		this.provinces = provinces;

		View view = View.inflate(context, R.layout.edit_changeaddress_pop_layout, null);
		provinceWheel = (WheelView) view.findViewById(R.id.wv_address_province);
		cityWheel = (WheelView) view.findViewById(R.id.wv_address_city);

		outerLayout = view.findViewById(R.id.ly_myinfo_changeaddress);
		innerLayout = view.findViewById(R.id.ly_myinfo_changeaddress_child);

		sureButton = (TextView) view.findViewById(R.id.btn_myinfo_sure);
		cancelButton = (TextView) view.findViewById(R.id.btn_myinfo_cancel);

		setContentView(view);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		setFocusable(true);
		// ARGB colour of black at alpha 0xb0 (176 of 255, about 69 percent), dimming the screen
		// behind the content.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));

		// innerLayout is registered so onClick can swallow taps on the content; sure and cancel
		// taps fall through to dismiss.
		innerLayout.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		// 解析城市信息
		buildCityMap();

		// 填充省份
		fillProvinces();

		// 设置省份滚轮适配器

		provinceAdapter = new ListWheelAdapter(context, provinceList, indexOfProvince(selectedProvince), selectedTextSize, normalTextSize);
		provinceWheel.setVisibleItems(5);
		provinceWheel.setViewAdapter(provinceAdapter);
		// The adapter constructor's indexOfProvince call has already corrected selectedProvince on
		// a miss, so this second call finds it.
		provinceWheel.setCurrentItem(indexOfProvince(selectedProvince));

		// 填充城市
		fillCities(provinceToCities.get(selectedProvince));

		// fillCities has already moved selectedCity to the first city when it was not in cityList,
		// so this lookup hits whenever cityList is non-empty.
		cityAdapter = new ListWheelAdapter(context, cityList, indexOfCity(selectedCity), selectedTextSize, normalTextSize);
		cityWheel.setVisibleItems(5);
		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(indexOfCity(selectedCity));


		provinceWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				// The province name is read from the adapter at the wheel's current item rather
				// than from newValue.
				String currentText = provinceAdapter.getItemText(wheel.getCurrentItem()).toString();
				selectedProvince = currentText;
				updateTextSizes(currentText, provinceAdapter);

				String[] cities = provinceToCities.get(currentText);
				fillCities(cities);
				// A fresh adapter starting at position 0 is attached because cityList now holds
				// the new province's cities.
				cityAdapter = new ListWheelAdapter(context, cityList, 0, selectedTextSize, normalTextSize);
				cityWheel.setVisibleItems(5);
				cityWheel.setViewAdapter(cityAdapter);
				cityWheel.setCurrentItem(0);
				updateTextSizes("0", cityAdapter);

				// cityList holds the fallback cities when the name is not in the map, and may be
				// empty.
				String[] districts = cityList.isEmpty() ? null : cityToDistricts.get(cityList.get(0));

				// A null districts array leaves districtList as it was.
				fillDistricts(districts);
				districtAdapter = new ListWheelAdapter(context, districtList, 0, selectedTextSize, normalTextSize);

				updateTextSizes("0", districtAdapter);

			}
		});

		// 省份滚轮停止滚动时更新字体
		provinceWheel.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingFinished(WheelView wheel) {

				// Once the wheel settles, the item whose text equals the current name is enlarged
				// again.
				String currentText = provinceAdapter.getItemText(wheel.getCurrentItem()).toString();
				updateTextSizes(currentText, provinceAdapter);

			}

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}
		});

		cityWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				String currentText = cityAdapter.getItemText(wheel.getCurrentItem()).toString();
				// selectedCity follows the wheel so the sure button reports it.
				selectedCity = currentText;
				updateTextSizes(currentText, cityAdapter);

				String[] districts = cityToDistricts.get(currentText);
				fillDistricts(districts);
				districtAdapter = new ListWheelAdapter(context, districtList, 0, selectedTextSize, normalTextSize);

				updateTextSizes("0", districtAdapter);
			}
		});

		cityWheel.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingFinished(WheelView wheel) {

				String currentText = cityAdapter.getItemText(wheel.getCurrentItem()).toString();
				updateTextSizes(currentText, cityAdapter);

			}

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}
		});
	}

	/**
	 * 更新字体大小
	 *
	 * @param currentText
	 */
	public void updateTextSizes(String currentText, ListWheelAdapter adapter) {

		// Each item view is cast to TextView, so the adapter's views must be TextViews; matching
		// is by displayed text, so every view showing the same name is enlarged.
		ArrayList<View> arrayList = adapter.getItemViews();
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			if (currentText.equals(textvew.getText().toString())) {
				textvew.setTextSize(selectedTextSize);
			} else {
				textvew.setTextSize(normalTextSize);
			}
		}
	}

	public void setListener(OnAddressSelectListener listener) {

		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Sure and cancel both reach dismiss; only a tap on the inner content returns early and
		// keeps the popup open.
		if (v == sureButton) {
			// 点击确定
			if (listener != null) {
				// Both ids come from positions: a province's index in provinceList equals its
				// index in provinces, and a city's index in cityList equals its index in that
				// province's getProveList, since buildCityMap copied both in order. For example,
				// the third province's first city reports provinces.get(2).getTableId() and
				// getProveList().get(0).getTableId().
				listener.onSelected(selectedProvince, selectedCity, provinces.get(indexOfProvince(selectedProvince)).getTableId(), ((ZYGetCity.DataBean.ProveListBean) provinces.get(indexOfProvince(selectedProvince)).getProveList().get(indexOfCity(selectedCity))).getTableId());
			}
		} else if (v == cancelButton) {
			// 点击取消

		} else if (v == innerLayout) {
			// 点击内容区域，不做操作
			return;
		}
		dismiss();
	}

	/**
	 * 加载城市数据
	 */
	private void loadCityJson() {
		try {
			StringBuffer sb = new StringBuffer();
			InputStream is = context.getClass().getClassLoader().getResourceAsStream("assets/" + "city.json");
			byte[] buf = new byte[1024];
			int len;
			while ((len = is.read(buf)) != -1) {
				sb.append(new String(buf, 0, len, "gbk"));
			}
			is.close();
			cityJson = new JSONObject(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	// 将省市数据解析成Map
	private void buildCityMap() {
		// A repeated province name overwrites the earlier map entry while provinceArray keeps both
		// names, so the wheel lists both with the later city list.
		provinceArray = new String[provinces.size()];
		for (int i = 0; i < provinces.size(); i++) {
			String cityName = provinces.get(i).getCityName();
			provinceArray[i] = cityName;
			String[] cityNames = new String[provinces.get(i).getProveList().size()];
			for (int j = 0; j < provinces.get(i).getProveList().size(); j++) {
				cityNames[j] = ((ZYGetCity.DataBean.ProveListBean) provinces.get(i).getProveList().get(j)).getCityName();
			}
			provinceToCities.put(cityName, cityNames);
		}
		cityJson = null;
	}

	/**
	 * 填充省份
	 */

	public void fillProvinces() {
		// Appends without clearing, so each further call adds another copy of every province.
		int size = provinceArray.length;
		for (int i = 0; i < size; i++) {
			provinceList.add(provinceArray[i]);
		}
	}

	/**
	 * 填充城市
	 *
	 * @param cities
	 */
	public void fillCities(String[] cities) {

		// A null array, as for a province missing from the map, falls back to the 广东 cities.
		if (cities != null) {
			cityList.clear();
			int size = cities.length;
			for (int i = 0; i < size; i++) {
				cityList.add(cities[i]);
			}
		} else {
			String[] defcities = provinceToCities.get("广东");
			cityList.clear();
			int size = defcities.length;
			for (int i = 0; i < size; i++) {
				cityList.add(defcities[i]);
			}
		}

		// Keeps the current city if the new list has it, else selects the first city, so
		// selectedCity stays a member of a non-empty cityList.
		if (cityList != null && cityList.size() > 0) {
			if (!cityList.contains(selectedCity)) {
				selectedCity = cityList.get(0);
			}
		}
	}

	/**
	 * 填充区县
	 *
	 * @param districts
	 */
	public void fillDistricts(String[] districts) {
		if (districts != null) {
			districtList.clear();
			int size = districts.length;
			for (int i = 0; i < size; i++) {
				districtList.add(districts[i]);
			}
		}
	}

	/**
	 * 设置选中的城市和地址
	 */
	public void setSelected(String province, String city) {
		// Only the fields change; the wheels keep their positions, and the next sure tap reports
		// these names, with indexOfProvince resetting a province that is not in the list.
		if (province != null && province.length() > 0) {
			selectedProvince = province;
		}
		if (city != null && city.length() > 0) {
			selectedCity = city;
		}
	}

	/**
	 * 查询省市在列表中的位置
	 */
	public int indexOfProvince(String value) {
		// On a miss this also resets selectedProvince as a side effect, to the default or else the
		// first province, and returns its index.
		int size = provinceList.size();
		// index always equals i, so the first equal entry's position is returned. On a miss with
		// provinces [A, 广东, B] the result is 1 and selectedProvince becomes 广东; without 广东 it
		// becomes A and the result is 0; an empty list gives 0.
		int index = 0;
		for (int i = 0; i < size; i++) {
			if (value.equals(provinceList.get(i))) {
				return index;
			}
			index++;
		}
		selectedProvince = "广东";
		int def = provinceList.indexOf(selectedProvince);
		if (def < 0 && size > 0) {
			selectedProvince = provinceList.get(0);
			def = 0;
		}
		return Math.max(def, 0);
	}

	/**
	 * Scans cityList by name, printing each entry to standard output, and returns the first
	 * match's position.
	 */
	public int indexOfCity(String value) {
		int size = cityList.size();
		int index = 0;
		for (int i = 0; i < size; i++) {
			System.out.println(cityList.get(i));
			if (value.equals(cityList.get(i))) {
				return index;
			}
			index++;
		}
		selectedCity = "深圳";
		return 2;
	}

	/**
	 * 查询区县在列表中的位置
	 */
	public int indexOfDistrict(String value) {
		int size = districtList.size();
		int index = 0;
		for (int i = 0; i < size; i++) {
			System.out.println(districtList.get(i));
			if (value.equals(districtList.get(i))) {
				return index;
			}
			index++;
		}
		selectedDistrict = "福田区";
		return 1;
	}
}

/*
 * Carries a subject bean and an int type through EventBus; MyThreeTitle posts one with type 0 each
 * time its chapter list opens. Java serialization also requires the bean to be Serializable.
 */
package com.zalronix.fakao.customview.sanjimulu;

import com.zalronix.fakao.httpbean.QuestionsItemBean;

import java.io.Serializable;

public class SubjectEvent implements Serializable {
	private QuestionsItemBean.DataBean subject;

	public QuestionsItemBean.DataBean getSubject() {
		return subject;
	}

	public void setSubject(QuestionsItemBean.DataBean subject) {
		this.subject = subject;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	private int type;

	public SubjectEvent(QuestionsItemBean.DataBean subject, int type) {
		this.subject = subject;
		this.type = type;
	}
}

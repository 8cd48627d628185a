/*
 * Lists pass card types, each with an int code and a description. Codes are resolved with linear
 * scans over values(), returning the constant, its description or whether it exists. Codes run
 * from 1 to 12, with None at -1 as the fallback.
 */
package com.jalbetro.anime.enums;

public enum PassCardTypeEnum {

	/**
	 * None
	 */
	None(-1, "NONE"),

	/**
	 * 直接扫码完成
	 */
	COMPLETE(1, "直接扫码完成"),

	/**
	 * 图片选择题
	 */
	PHOTO_SEL(2, "图片选择题"),

	/**
	 * 文字选择题
	 */
	TEXT_SEL(3, "文字选择题"),

	/**
	 * 问答题
	 */
	MULTIPLE_FILL(4, "问答题"),

	/**
	 * 完型填空
	 */
	BLANK_FILL(5, "完型填空"),

	/**
	 * 选文字顺序
	 */
	SEL_TEXT_SORT(6, "选文字顺序"),

	/**
	 * 拼图
	 */
	PIN_TU(7, "拼图"),

	/**
	 * 找茬
	 */
	ZHAO_CHA(8, "找茬"),

	/**
	 * 博饼
	 */
	BO_BING(9, "博饼"),

	/**
	 * 流程引导
	 */
	PROCESS_GUIDE(10, "流程引导"),

	/**
	 * qq秀
	 */
	QQ_XIU(11, "qq秀"),

	/**
	 * 娃娃机
	 */
	WAWA_JI(12, "娃娃机"),

	;

	private PassCardTypeEnum(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	//校验
	public static boolean isValid(Integer code) {
		// A null code throws NullPointerException on unboxing. -1 is valid because None holds it.
		boolean b = false;
		for (PassCardTypeEnum e : values()) {
			if (e.code == code) {
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * 获取翻译
	 *
	 * @param code 枚举code
	 */
	public static String strNormaL(int code) {
		// Code 13, or any other code outside -1 and 1 to 12, returns an empty string.
		for (PassCardTypeEnum e : values()) {
			if (e.code == code) {
				return e.getDesc();
			}
		}

		return "";
	}


	/**
	 * Null and unmatched codes both give None, so the result alone cannot tell them apart from a
	 * lookup of -1.
	 */
	public static PassCardTypeEnum valueOf(Integer code) {
		if (code == null) {
			return PassCardTypeEnum.None;
		}

		for (PassCardTypeEnum e : PassCardTypeEnum.values()) {
			if (e.code == code) {
				return e;
			}
		}

		return PassCardTypeEnum.None;
	}

	/**
	 * 关键字
	 */
	private int code;

	/**
	 * 描述
	 */
	private String desc;

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Mutates the shared constant, affecting every later lookup.
	 */
	public void setCode(int code) {
		this.code = code;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}

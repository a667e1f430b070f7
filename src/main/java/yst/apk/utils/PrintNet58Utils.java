/*
 * Builds receipt print jobs as ordered lists of printer command byte arrays: initialize, title
 * block, body rows, optional centered logo raster, then feed and cut. Rows are padded to a 32-byte
 * line measured in GB2312 bytes, so a Chinese character takes two columns and an ASCII character
 * one. The public builders choose ConfigurableBean entries by list position and checked flag, and
 * pass '#'-separated text to the column formatters printRecharge, printRechargeByte, printBifid
 * and manageGoods. Bold, alignment, font, size and margin are switched on and back off around each
 * block, because these printer modes persist until changed.
 */
package yst.apk.utils;

import static net.posprinter.utils.DataForSendToPrinterPos80.*;
import static yst.apk.utils.StringUtil.strTobytes;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData.AlignType;
import net.posprinter.utils.BitmapToByteData.BmpType;
import net.posprinter.utils.DataForSendToPrinterPos80;

import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.ConfigurableBean;

public class PrintNet58Utils {

	/**
	 * Width of one printed text line in GB2312 bytes; the padding loops fill rows up to this
	 * count.
	 */
	private static final int LINE_BYTE_LENGTH = 32;
	/**
	 * Byte widths of the two halves of a four-column row. Each half holds 14 bytes of text and
	 * padding plus 2 bytes of gap, so the two halves together make 32.
	 */
	private static final int LEFT_LENGTH = 16;
	private static final int RIGHT_LENGTH = 16;
	/**
	 * Names longer than twice this (10 bytes) are cut to 5 characters plus "..". Quantity and
	 * score fields are sized to this (5 bytes in manageGoods) or to one less (4 bytes in the four-
	 * and five-column layouts).
	 */
	private static final int TEXT_MAX_LENGTH = 5;
	private static final int HALF_BYTE_LENGTH = 14;
	/**
	 * Used by manageGoods as the width kept after the name on a one-line goods row.
	 */
	private static final int INTERSPACE_LENGTH = 4;

	// 打印调整模板
	public static List<byte[]> printAdjust(AdjustBean obj) {
		// Builds an adjustment slip. It prints a centered double-size title from the adjustment
		// type, then the left-aligned code and the member name with its flag. A bold rule follows,
		// then the current, adjustment and adjusted values, the remark, a feed and the cut.
		List<byte[]> list = new ArrayList<byte[]>();
		list.add(initializePrinter());

		// Sets the command library's charset name through a static call, so the setting stays in
		// effect for later jobs as well.
		DataForSendToPrinterPos80.setCharsetName("UTF-8");
		list.add(selectAlignment(1));
		list.add(selectOrCancelChineseCharDoubleWH(1));
		list.add(strTobytes(obj.getType() + "调整"));
		list.add(printAndFeed(5));// 打印并进纸
		list.add(printAndFeedLine());//打印并走纸一行
		list.add(selectOrCancelChineseCharDoubleWH(0));
		list.add(selectAlignment(0));

		list.add(strTobytes(printRecharge("NO：" + obj.getBean().getCODE())));
		list.add(printAndFeedLine());
		list.add(printAndFeed(10));// 打印并进纸
		// VIPFLAG stays empty when the bean's flag is null or empty. The row then becomes "name#",
		// and split turns that into a single column that is printed as-is.
		String VIPFLAG = "";
		if (obj.getBean().getVIPFLAG() != null
				&& obj.getBean().getVIPFLAG().length() > 0) {
			VIPFLAG = Utils.getContent(obj.getBean().getVIPFLAG());
		}
		list.add(strTobytes(printRecharge(obj.getBean().getNAME() + "#" + VIPFLAG)));
		list.add(printAndFeedLine());// 打印并走纸一行
		 
		// Bold on, 32 dashes (one full line), bold off: the same separator that printLine emits.
		list.add(selectOrCancelBoldModel(1));
		list.add(strTobytes("--------------------------------"));
		list.add(selectOrCancelBoldModel(0));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(strTobytes(printRecharge("当前" + obj.getType() + "：" + obj.getCurrent())));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(strTobytes(printRecharge("调整" + obj.getType() + "：" + obj.getAdjust())));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(strTobytes(printRecharge("调整后" + obj.getType() + "：" + obj.getAdjusted())));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(strTobytes(printRecharge("备注说明：" + obj.getRemark())));
		list.add(printAndFeed(20));// 打印并进纸
		list.add(printAndFeedLine());//打印并走纸一行
		list.add(selectCutPagerModerAndCutPager(66, 6));
		return list;
	}

	/**
	 * Overload that passes -1 for outSellOrWashAccount. With orderTag 3 that value matches no
	 * kitchen header branch and no kitchen case in the body loop, so every checked row uses the
	 * plain name#value layout.
	 */
	public static List<byte[]> printDatas(List<ConfigurableBean> datas,
			NotesConfigurationBean bean, int orderTag, Bitmap logoBp) {
		return printDatas(datas, bean, orderTag, logoBp, -1);
	}

	/**
	 * Appends a bold full-width dash separator and a line feed. The receipt builders and the goods
	 * blocks use it to close a section.
	 */
	private static void printLine(List<byte[]> list) {
		list.add(selectOrCancelBoldModel(1));
		list.add(strTobytes("--------------------------------"));
		list.add(selectOrCancelBoldModel(0));
		list.add(printAndFeedLine());// 打印并走纸一行
	}

	/**
	 * Appends the points-exchange block. It prints a four-column header, one row per goods entry
	 * through printRechargeByte, a rule, and then the total quantity, points spent and remaining
	 * points as two-column rows. A null goods list prints only the header, the rule and the
	 * totals.
	 */
	private static void integralExchange(NotesConfigurationBean bean,
			List<byte[]> list) {
		// 加粗模式
		list.add(selectOrCancelBoldModel(2));
		list.add(strTobytes(printRecharge("礼品#数量#积分#小计")));
		// 取消加粗模式
		list.add(selectOrCancelBoldModel(0));
		list.add(printAndFeed(5));// 打印并进纸
		list.add(printAndFeedLine());// 打印并走纸一行

		List<GoodsObjBean> bl = bean.getGoodsObjBeanList();
		if (bl != null) {
			for (int i = 0; i < bl.size(); i++) {
				// Worked case: name "苹果" (4 bytes) and qty "2" give k = 3 and spaceLen = 16-4-1-2
				// = 9. That yields 6 spaces, one space, "2" and two spaces, which keeps the left
				// half at 14 bytes.
				list.add(strTobytes(printRechargeByte(bl.get(i).getGOODSNAME()
						+ "#" + bl.get(i).getQTY() + "#"
						+ bl.get(i).getIntegral() + "#"
						+ bl.get(i).getPayintegral())));
				list.add(printAndFeedLine());// 打印并走纸一行
			}
		}
		// 加粗模式
		list.add(selectOrCancelBoldModel(2));
		// 打印并进纸
		list.add(printAndFeed(5));
		list.add(strTobytes("--------------------------------"));
		list.add(printAndFeedLine());// 打印并走纸一行

		// 取消加粗模式
		list.add(selectOrCancelBoldModel(0));
		// The '#' splits label and value into two columns. The 10-byte label is not under 10, so
		// polishingMiddle joins the two without padding, and the row is then space-filled to 32
		// bytes.
		list.add(strTobytes(printRecharge("兑换总数：#" + bean.getGoodsQty())));
		list.add(printAndFeedLine());// 打印并走纸一行

		list.add(strTobytes(printRecharge("消耗积分：#" + bean.getPayintegral())));
		list.add(printAndFeedLine());// 打印并走纸一行

		list.add(strTobytes(printRecharge("剩余积分：#" + bean.getCURRINTEGRAL())));
		list.add(printAndFeedLine());// 打印并走纸一行
	}

	/**
	 * Builds a receipt from positions in datas. Entry 0 is the double-size title and entry 1 the
	 * enlarged subtitle, both printed whatever their checked flag, so datas needs at least two
	 * entries. Each later checked entry is printed according to its 1-based position. Separators
	 * go after positions 5 and 9, and for orderTag 8 the points-exchange block goes right after
	 * position 5.
	 */
	public static List<byte[]> printIntegtalDatas(List<ConfigurableBean> datas,
			NotesConfigurationBean bean, int orderTag, Bitmap logoBp) {
		List<byte[]> list = new ArrayList<byte[]>();
		list.add(initializePrinter());

		DataForSendToPrinterPos80.setCharsetName("UTF-8");
		// 打印居中
		list.add(selectAlignment(1));
		list.add(selectOrCancelChineseCharDoubleWH(1));// 倍宽模式
		list.add(strTobytes(printRecharge(datas.get(0).getValue())));
		list.add(printAndFeed(5));// 打印并进纸
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectOrCancelChineseCharDoubleWH(0));// 取消该模式
		list.add(selectFont(0x31));// 选择字型
		list.add(selectCharacterSize(0x01));// 字符打印大小
		list.add(strTobytes(datas.get(1).getValue()));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(printAndFeedLine());// 打印并走纸一行
		// 取消该模式
		list.add(selectCharacterSize(0x00));// 字符打印大小
		list.add(selectFont(0x00));// 选择字型
		// 打印居左
		list.add(selectAlignment(0));
		// b records whether anything was printed since the last separator. The second switch reads
		// and clears it only at positions 5 and 9; other positions skip the reset with continue.
		boolean b = false;
		// i is 1-based so the case labels match positions; datas.get(i - 1) is the entry at that
		// position.
		for (int i = 1; i <= datas.size(); i++) {
			if (datas.get(i - 1).isChecked()) {
				switch (i) {
				case 1:
				case 2:
					// Positions 1 and 2 were already printed above. This continue also skips the
					// separator switch, which does nothing for them in any case.
					continue;
				// Position 9 is formatted by orderTag. Tags 2 to 5 add the (本次/剩余) suffix to the
				// name, and 6 and 7 print a plain name：value row. Tag 8 prints nothing but still
				// sets b so that a separator follows, and any other tag prints nothing.
				case 9:
					switch (orderTag) {
					case 2:
					case 3:
						list.add(strTobytes(printRecharge(datas.get(i - 1)
								.getName()
								+ "(本次/剩余)："
								+ "#"
								+ datas.get(i - 1).getValue())));
						list.add(printAndFeedLine());
						b = true;
						break;
					case 4:
					case 5:
						list.add(strTobytes(printRecharge(datas.get(i - 1)
								.getName()
								+ "(本次/剩余)："
								+ "#"
								+ datas.get(i - 1).getValue())));
						list.add(printAndFeedLine());
						b = true;
						break;
					case 6:
					case 7:
						list.add(strTobytes(printRecharge(datas.get(i - 1)
								.getName()
								+ "："
								+ "#"
								+ datas.get(i - 1).getValue())));
						list.add(printAndFeedLine());
						b = true;
						break;
					case 8:
						b = true;
						break;
					default:
						break;
					}
					break;
				// Phone, address and notes rows leave b unchanged, so on their own they do not
				// cause a separator.
				case 10:// 电话号码
					managePhoneNumber(datas, list, i);
					break;
				case 11:// 地址
					manageAddress(datas, list, i);
					break;
				case 12:// 备注
					manageNotes(datas, list, i);
					break;
				default:
					list.add(strTobytes(printRecharge(datas.get(i - 1)
							.getName()
							+ "："
							+ "#"
							+ datas.get(i - 1).getValue())));
					list.add(printAndFeedLine());
					b = true;
					break;
				}
			}
			// Runs for every position, whether or not the entry is checked.
			switch (i) {
			// At position 5 a rule is printed if rows were printed since the last one, then the
			// exchange block for orderTag 8. b is then forced true, so the shared code below
			// always adds another rule. With b already set, two rules appear, one before and one
			// after the exchange block.
			case 5:
				if (b) {
					// 加粗模式
					list.add(selectOrCancelBoldModel(1));
					list.add(strTobytes("--------------------------------"));
					// 取消加粗模式
					list.add(selectOrCancelBoldModel(0));
					list.add(printAndFeedLine());// 打印并走纸一行
				}
				if (orderTag == 8) {
					// 积分兑换
					integralExchange(bean, list);
				}
				b = true;
				break;
			// Position 9 falls through to the shared separator check. Every other position
			// continues the loop without reaching that check or clearing b.
			case 9:
				break;

			default:
				continue;
			}

			if (b) {
				// 加粗模式
				list.add(selectOrCancelBoldModel(1));
				list.add(strTobytes("--------------------------------"));
				// 取消加粗模式
				list.add(selectOrCancelBoldModel(0));
				list.add(printAndFeedLine());// 打印并走纸一行
			}
			b = false;
		}

		if (logoBp != null) {
			// Threshold conversion, centered, 384 dots wide.
			list.add(printRasterBmp(0x00, logoBp, BmpType.Threshold,
					AlignType.Center, 384));
		}
		list.add(printAndFeed(80));// 打印并进纸
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectCutPagerModerAndCutPager(66, 6));
		return list;
	}

	/**
	 * Prints a blank line, then the entry value centered on its own line, then restores left
	 * alignment for the rows that follow.
	 */
	private static void manageNotes(List<ConfigurableBean> datas,
			List<byte[]> list, int i) {
		list.add(printAndFeedLine());
		list.add(selectAlignment(1));
		list.add(strTobytes(datas.get(i - 1).getValue()));
		list.add(printAndFeedLine());
		list.add(selectAlignment(0));
	}

	/**
	 * Prints the name with a full-width colon, then sets setLeftSpace(120, 0) before the value.
	 * The margin is reset to 0 after the line, so the rows that follow are not indented.
	 */
	private static void manageAddress(List<ConfigurableBean> datas, List<byte[]> list,
			int i) {
		list.add(strTobytes(datas.get(i - 1).getName() + "："));
		list.add(setLeftSpace(120, 0));
		list.add(strTobytes(Utils.getContent(datas.get(i - 1).getValue())));
		list.add(printAndFeedLine());
		list.add(setLeftSpace(0, 0));
	}

	/**
	 * 打印服务(网络打印机)
	 * 
	 * @param datas
	 * @param bean
	 * @param orderTag 2.账单 3.厨打 4.小票
	 * @param logoBp
	 * @param outSellOrWashAccount
	 */
	public static List<byte[]> printDatas(List<ConfigurableBean> datas,
			NotesConfigurationBean bean, int orderTag, Bitmap logoBp,
			int outSellOrWashAccount) {
		// Prints entry 0 as a double-size title, and entry 1 as an enlarged subtitle only when it
		// is checked. For orderTag 3 a kitchen header with table or meal number and party size
		// follows. The body covers indices 2 to size-2, and the last entry is a centered footer
		// printed whatever its flag. datas must hold at least two entries. Goods blocks are
		// inserted at fixed indices chosen by orderTag and outSellOrWashAccount.
		List<byte[]> list = new ArrayList<byte[]>();
		list.add(initializePrinter());

		DataForSendToPrinterPos80.setCharsetName("UTF-8");
		// 打印居中
		list.add(selectAlignment(1));
		list.add(selectOrCancelChineseCharDoubleWH(1));// 倍宽模式
		list.add(strTobytes(printRecharge(datas.get(0).getValue())));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(printAndFeed(5));// 打印并进纸
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectOrCancelChineseCharDoubleWH(0));// 取消该模式
		list.add(selectFont(0x31));// 选择字型
		list.add(selectCharacterSize(0x01));// 字符打印大小

		if (datas.get(1).isChecked()) {
			list.add(strTobytes(datas.get(1).getValue()));
			list.add(printAndFeedLine());// 打印并走纸一行
			list.add(printAndFeedLine());// 打印并走纸一行
		}
		// 取消该模式
		list.add(selectCharacterSize(0x00));// 字符打印大小
		list.add(selectFont(0x00));// 选择字型
		// 打印居左
		list.add(selectAlignment(0));

		// Kitchen header: outSellOrWashAccount 2 and 0 pick the first line from the consume mode,
		// 1 always prints "桌台：外卖", and other values print no header.
		if (orderTag == 3) {// 如果是厨打
			if (outSellOrWashAccount == 2) {// 厨打正常打印
				// Consume mode 0 prefers the desk name and falls back to the meal number when the
				// desk name is empty. Any other mode prefers the meal number and falls back to the
				// desk name.
				if (SingletonPattern.getInstance().getParameterSetting()
						.getConsumeMode() == 0) { // 堂食模式下 餐号:XX 桌号:A08
													// 人数:X
					list.add(selectFont(0x31));// 选择字型
					list.add(selectCharacterSize(0x01));// 字符打印大小
					if (TextUtils.isEmpty(Utils.getContent(bean.getDESKNAME()))) {
						list.add(strTobytes(printBifid(
								"餐号：" + Utils.getContent(bean.getFNO()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					} else {
						// printBifid pushes the count to the right edge. "桌台：A08" (9 bytes) and
						// "人数：4" (7 bytes) total 16, which is under 30, so 16 spaces fill the line
						// to 32.
						list.add(strTobytes(printBifid(
								"桌台：" + Utils.getContent(bean.getDESKNAME()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					}

					list.add(selectCharacterSize(0x00));// 字符打印大小
					list.add(selectFont(0x00));// 选择字型
					list.add(printAndFeedLine());// 打印并走纸一行
				} else {// 外卖模式下
					list.add(selectFont(0x31));// 选择字型
					list.add(selectCharacterSize(0x01));// 字符打印大小
					if (TextUtils.isEmpty(Utils.getContent(bean.getFNO()))) {
						list.add(strTobytes(printBifid(
								"桌台：" + Utils.getContent(bean.getDESKNAME()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					} else {
						list.add(strTobytes(printBifid(
								"餐号：" + Utils.getContent(bean.getFNO()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					}
					list.add(selectCharacterSize(0x00));// 字符打印大小
					list.add(selectFont(0x00));// 选择字型
					list.add(printAndFeedLine());// 打印并走纸一行
					if (outSellOrWashAccount == 0) {
						printLine(list);
					}
				}
			} else if (outSellOrWashAccount == 1) {// 外卖结算
				list.add(selectFont(0x31));// 选择字型
				list.add(selectCharacterSize(0x01));// 字符打印大小
				list.add(strTobytes(printBifid("桌台：外卖", "人数："
						+ Utils.getContentZ(bean.getPLAYERQTY()))));
				list.add(selectCharacterSize(0x00));// 字符打印大小
				list.add(selectFont(0x00));// 选择字型
				list.add(printAndFeedLine());// 打印并走纸一行
			} else if (outSellOrWashAccount == 0) {// 厨打最终结算一单
				if (SingletonPattern.getInstance().getParameterSetting()
						.getConsumeMode() == 0) { // 堂食模式下 餐号:XX 桌号:A08
													// 人数:X
					list.add(selectFont(0x31));// 选择字型
					list.add(selectCharacterSize(0x01));// 字符打印大小
					if (TextUtils.isEmpty(Utils.getContent(bean.getDESKNAME()))) {
						list.add(strTobytes(printBifid(
								"餐号：" + Utils.getContent(bean.getFNO()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					} else {
						list.add(strTobytes(printBifid(
								"桌台：" + Utils.getContent(bean.getDESKNAME()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					}
					list.add(selectCharacterSize(0x00));// 字符打印大小
					list.add(selectFont(0x00));// 选择字型
					list.add(printAndFeedLine());// 打印并走纸一行
				} else {// 外卖模式下
					list.add(selectFont(0x31));// 选择字型
					list.add(selectCharacterSize(0x01));// 字符打印大小
					if (TextUtils.isEmpty(Utils.getContent(bean.getFNO()))) {
						list.add(strTobytes(printBifid(
								"桌台：" + Utils.getContent(bean.getDESKNAME()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					} else {
						list.add(strTobytes(printBifid(
								"餐号：" + Utils.getContent(bean.getFNO()),
								"人数：" + Utils.getContentZ(bean.getPLAYERQTY()))));
					}
					list.add(selectCharacterSize(0x00));// 字符打印大小
					list.add(selectFont(0x00));// 选择字型
					list.add(printAndFeedLine());// 打印并走纸一行
					if (outSellOrWashAccount == 0) {
						printLine(list);
					}
				}
			}
		}

		// The body skips the first two entries (title and subtitle) and the last one (footer).
		for (int i = 2; i < datas.size() - 1; i++) {
			// An entry with empty value and name is a separator slot, and its rule is printed only
			// if it is checked. The continue also skips the goods insertion below, so a goods
			// block tied to this index is not printed.
			if (TextUtils.isEmpty(datas.get(i).getValue())
					&& TextUtils.isEmpty(datas.get(i).getName())) {
				if (datas.get(i).isChecked()) {
					printLine(list);
				}
				continue;
			}

			// Goods blocks are inserted before the entry at their index, whether or not that entry
			// is checked. For orderTag 3, value 0 inserts at index 6, value 1 at index 3 plus a
			// second listing at 12, and value 2 at index 3 through insertGoodDatas. orderTag 4
			// inserts at index 6.
			switch (orderTag) {
			case 3:// 厨打
				switch (outSellOrWashAccount) {
				case 0:// 厨打——结算    算金额 插入商品
					if (i == 6) {
						insertGoods(bean, list);
					}
					break;
				case 1:// --外卖结算 算金额 在时间之后 插入商品
					if (i == 3) {
						insertGoods(bean, list);
					}
					if (i == 12) {
						insertGoodsNormal(bean, list);
					}
					break;
				case 2:// --外卖下单 不算金额 在显示电话之后显示 插入商品
					if (i == 3)
						insertGoodDatas(bean, list);
					break;

				default:
					break;
				}
				break;
			case 4:// 算金额 在会员之后 插入商品
				if (i == 6) {
					insertGoodsNormal(bean, list);
				}
				break;
			}
			// Only checked entries print. Most use the two-column "name#value" layout from
			// printRecharge, with enlargements at specific indices below.
			if (datas.get(i).isChecked()) {
				switch (orderTag) {
				case 3:// 厨打
					switch (outSellOrWashAccount) {
					case 0:// 厨打——结算
						// Index 9 prints the name and then the enlarged value on the same line.
						// Index 10 prints a taller name/value row followed by a separator.
						if (i == 9) {
							list.add(strTobytes(datas.get(i).getName()));
							list.add(selectFont(0x31));// 选择字型
							list.add(selectCharacterSize(0x01));// 字符打印大小
							list.add(strTobytes(datas.get(i).getValue()));
							list.add(selectCharacterSize(0x00));// 字符打印大小
							list.add(selectFont(0x00));// 选择字型
							list.add(printAndFeedLine());// 打印并走纸一行
						} else if (i == 10) {// 流水号
							list.add(selectCharacterSize(0x01));// 字符打印大小
							list.add(strTobytes(printRecharge(datas.get(i)
									.getName()
									+ "#"
									+ datas.get(i).getValue())));
							list.add(selectCharacterSize(0x00));// 字符打印大小
							list.add(printAndFeedLine());// 打印并走纸一行
							printLine(list);
						} else {
							list.add(strTobytes(printRecharge(datas.get(i)
									.getName()
									+ "#"
									+ datas.get(i).getValue())));
							list.add(printAndFeedLine());// 打印并走纸一行
						}
						break;
					case 1:// --外卖结算
						// Takeaway settle: indices 3 and 17 are enlarged, 8 and 9 become centered
						// headlines, and the rest below 19 are normal. Index 19 prints only its
						// value, enlarged, and later indices print only their value.
						if (i < 19) {
							if (i == 3 || i == 17) {
								list.add(selectFont(0x31));// 选择字型
								list.add(selectCharacterSize(0x01));// 字符打印大小
								list.add(strTobytes(printRecharge(datas.get(i)
										.getName()
										+ "#"
										+ datas.get(i).getValue())));
								list.add(printAndFeedLine());// 打印并走纸一行
								list.add(selectCharacterSize(0x00));// 字符打印大小
								list.add(selectFont(0x00));// 选择字型

							} else if (i > 7 && i < 10) {
								switch (i) {
								case 8:
									handleBigHeadLine(datas, list, i);
									break;
								case 9:
									introlSmallHeadLine(datas, list, i);
									break;
								default:
									break;
								}
							} else {
								list.add(strTobytes(printRecharge(datas.get(i)
										.getName()
										+ "#"
										+ datas.get(i).getValue())));
								list.add(printAndFeedLine());// 打印并走纸一行
							}
						} else if (i == 19) {
							list.add(selectFont(0x31));// 选择字型
							list.add(selectCharacterSize(0x01));// 字符打印大小
							list.add(strTobytes(Utils.getContent(datas.get(i)
									.getValue())));
							list.add(printAndFeedLine());// 打印并走纸一行
							list.add(selectCharacterSize(0x00));// 字符打印大小
							list.add(selectFont(0x00));// 选择字型
						} else {
							list.add(strTobytes(Utils.getContent(datas.get(i)
									.getValue())));
							list.add(printAndFeedLine());// 打印并走纸一行
						}
						break;
					case 2:// --外卖下单
						if (i == 3) {
							list.add(selectFont(0x31));// 选择字型
							list.add(selectCharacterSize(0x01));// 字符打印大小
							list.add(strTobytes(printRecharge(datas.get(i)
									.getName()
									+ "#"
									+ datas.get(i).getValue())));
							list.add(printAndFeedLine());// 打印并走纸一行
							list.add(selectCharacterSize(0x00));// 字符打印大小
							list.add(selectFont(0x00));// 选择字型
						} else {
							list.add(strTobytes(printRecharge(datas.get(i)
									.getName()
									+ "#"
									+ datas.get(i).getValue())));
							list.add(printAndFeedLine());// 打印并走纸一行
						}
						break;
					default:
						list.add(strTobytes(printRecharge(datas.get(i)
								.getName()
								+ "#"
								+ datas.get(i).getValue())));
						list.add(printAndFeedLine());// 打印并走纸一行
						break;
					}
					break;
				case 4:// 小票 账单打印
					// Index 9 prints the name and then the value with selectCharacterSize(0x01),
					// without the font change used on kitchen slips.
					if (i == 9) {
						list.add(strTobytes(datas.get(i).getName()));
						list.add(selectCharacterSize(0x01));// 字符打印大小
						list.add(strTobytes(datas.get(i).getValue()));
						list.add(selectCharacterSize(0x00));// 字符打印大小
						list.add(printAndFeedLine());// 打印并走纸一行
					} else {
						list.add(strTobytes(printRecharge(datas.get(i)
								.getName()
								+ "#"
								+ datas.get(i).getValue())));
						list.add(printAndFeedLine());// 打印并走纸一行
					}
					break;
				default:
					list.add(strTobytes(printRecharge(datas.get(i).getName()
							+ "#" + datas.get(i).getValue())));
					list.add(printAndFeedLine());// 打印并走纸一行
					break;
				}

			}

		}
		list.add(printAndFeedLine());// 打印并走纸一行
		// 打印居中
		list.add(selectAlignment(1));
		// Footer text from the last entry, printed centered.
		list.add(strTobytes(datas.get(datas.size() - 1).getValue()));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectAlignment(0));
		if (logoBp != null) {
			list.add(printRasterBmp(0x00, logoBp, BmpType.Threshold,
					AlignType.Center, 384));
		}
		list.add(printAndFeed(80));// 打印并进纸
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectCutPagerModerAndCutPager(66, 6));
		return list;
	}

	/**
	 * Goods list for a takeaway order. The header and each row print at selectCharacterSize(0x01),
	 * and a remark appears in parentheses on its own line. A 30-unit feed separates items, with
	 * the size dropped to 0x00 around each feed and restored afterwards. When the goods list is
	 * null, nothing is printed.
	 */
	private static void insertGoodDatas(NotesConfigurationBean bean,
			List<byte[]> list) {
		List<GoodsObjBean> bl = bean.getGoodsObjBeanList();
		if (bl == null) {
			return;
		}
		list.add(selectCharacterSize(0x01));// 字符打印大小
		list.add(strTobytes(manageGoods("商品#数量#金额")));
		list.add(selectCharacterSize(0x00));// 字符打印大小
		list.add(printAndFeed(1));
		list.add(printAndFeedLine());// 打印并走纸一行
		/**
		 * 循环打印商品
		 */
		list.add(selectCharacterSize(0x01));// 字符打印大小
		for (int i = 0; i < bl.size(); i++) {
			list.add(strTobytes(manageGoods(bl.get(i).getLONGGOODSNAME() + "#"
					+ bl.get(i).getQTY() + "#" + bl.get(i).getMONEY())));
			list.add(printAndFeedLine());// 打印并走纸一行
			if (!TextUtils.isEmpty(Utils.getContent(bl.get(i).getREMARK()))) {
				list.add(strTobytes("(" + bl.get(i).getREMARK() + ")"));
				list.add(selectCharacterSize(0x00));
				list.add(printAndFeedLine());
				list.add(selectCharacterSize(0x01));
			}
			list.add(selectCharacterSize(0x00));// 字符打印大小
			list.add(printAndFeed(30));
			list.add(selectCharacterSize(0x01));// 字符打印大小
		}
		list.add(selectCharacterSize(0x00));// 字符打印大小
		printLine(list);
	}

	/**
	 * Sends a cut command, selectCutPagerModerAndCutPager(66, 2), before the headline and feeds
	 * three lines. It then prints the entry value centered at selectCharacterSize(0x11) in the
	 * selected font, and restores size, font and left alignment afterwards. It also sets the
	 * library charset name to UTF-8 again.
	 */
	private static void handleBigHeadLine(List<ConfigurableBean> datas,
			List<byte[]> list, int i) {
		DataForSendToPrinterPos80.setCharsetName("UTF-8");
		list.add(selectCutPagerModerAndCutPager(66, 2));
		list.add(printAndFeedLine());
		list.add(printAndFeedLine());
		list.add(printAndFeedLine());
		list.add(selectAlignment(1));
		list.add(selectFont(0x31));// 选择字型
		list.add(selectCharacterSize(0x11));// 字符打印大小
		list.add(strTobytes(printRecharge(datas.get(i).getValue())));
		list.add(printAndFeed(5));// 打印并进纸
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectCharacterSize(0x00));// 字符打印大小
		list.add(selectFont(0x00));// 选择字型
		list.add(selectAlignment(0));
	}

	/**
	 * Centered sub-headline at selectCharacterSize(0x01) followed by a blank line. Size, font and
	 * alignment are restored so the rows that follow print normally.
	 */
	private static void introlSmallHeadLine(List<ConfigurableBean> datas,
			List<byte[]> list, int i) {
		list.add(selectAlignment(1));
		list.add(selectFont(0x31));// 选择字型
		list.add(selectCharacterSize(0x01));// 字符打印大小
		list.add(strTobytes(datas.get(i).getValue()));
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(selectCharacterSize(0x00));// 字符打印大小
		list.add(selectFont(0x00));// 选择字型
		list.add(selectAlignment(0));
	}

	/**
	 * Same goods listing as insertGoodDatas, except that the remark follows the row after a line
	 * feed. The goods list is read without a null check, so it must be non-null here.
	 */
	private static void insertGoods(NotesConfigurationBean bean,
			List<byte[]> list) {
		list.add(selectCharacterSize(0x01));// 字符打印大小
		list.add(strTobytes(manageGoods("商品#数量#金额")));
		list.add(selectCharacterSize(0x00));// 字符打印大小
		list.add(printAndFeedLine());// 打印并走纸一行
		list.add(printAndFeed(30));
		/**
		 * 循环打印商品
		 */
		list.add(selectCharacterSize(0x01));// 字符打印大小
		List<GoodsObjBean> bl = bean.getGoodsObjBeanList();
		for (int i = 0; i < bl.size(); i++) {
			list.add(strTobytes(manageGoods(bl.get(i).getLONGGOODSNAME() + "#"
					+ bl.get(i).getQTY() + "#" + bl.get(i).getMONEY())));
			if (!TextUtils.isEmpty(Utils.getContent(bl.get(i).getREMARK()))) {
				list.add(printAndFeedLine());// 打印并走纸一行
				list.add(strTobytes("("
						+ Utils.getContent(bl.get(i).getREMARK()) + ")"));
			}
			list.add(selectCharacterSize(0x00));// 字符打印大小
			list.add(printAndFeedLine());// 打印并走纸一行
			if (i != bl.size()) {
				list.add(printAndFeed(30));
			}
			list.add(selectCharacterSize(0x01));// 字符打印大小
		}
		list.add(selectCharacterSize(0x00));// 字符打印大小
		printLine(list);
	}

	/**
	 * Goods listing at normal size with no feed between items, closed with a separator. Requires a
	 * non-null goods list.
	 */
	private static void insertGoodsNormal(NotesConfigurationBean bean,
			List<byte[]> list) {
		list.add(strTobytes(manageGoods("商品#数量#金额")));
		list.add(printAndFeedLine());// 打印并走纸一行
		/**
		 * 循环打印商品
		 */
		List<GoodsObjBean> bl = bean.getGoodsObjBeanList();
		for (int i = 0; i < bl.size(); i++) {
			list.add(strTobytes(manageGoods(bl.get(i).getLONGGOODSNAME() + "#"
					+ bl.get(i).getQTY() + "#" + bl.get(i).getMONEY())));
			if (!TextUtils.isEmpty(Utils.getContent(bl.get(i).getREMARK()))) {
				list.add(printAndFeedLine());// 打印并走纸一行
				list.add(strTobytes("("
						+ Utils.getContent(bl.get(i).getREMARK()) + ")"));
			}
			list.add(printAndFeedLine());// 打印并走纸一行
		}
		printLine(list);
	}

	/**
	 * Prints the name with a colon and the value as two separate byte arrays followed by one line
	 * feed, so they share a line without column padding.
	 */
	private static void managePhoneNumber(List<ConfigurableBean> datas,
			List<byte[]> list, int i) {
		list.add(strTobytes(datas.get(i - 1).getName() + "："));
		list.add(strTobytes(Utils.getContent(datas.get(i - 1).getValue())));
		list.add(printAndFeedLine());
	}

	/**
	 * Two-column line with the left text at the start and the right text at the end of the 32-byte
	 * line. When the pair is under 30 bytes, the gap is 32 minus their combined length. When it is
	 * not and left exceeds 18 bytes, left is cut to 9 characters plus "..". Right is then added,
	 * right-aligned the same way, only if the shortened pair is at most 30 bytes.
	 */
	private static String printBifid(String left, String right) {
		StringBuilder sb = new StringBuilder();
		int length = 0;
		int len = 0;
		if (getByteLength(left + right) < (LINE_BYTE_LENGTH - 2)) {
			sb.append(left);
			length = getByteLength(left + right);
			while (len < LINE_BYTE_LENGTH - length) {
				sb.append(" ");
				len++;
			}
			sb.append(right);
		} else {// 当名称超过18个字节从第10字节出截取
			if (getByteLength(left) > 18) {
				String nameStr = left.substring(0, 9);
				nameStr += "..";
				sb.append(nameStr);
				if (getByteLength(nameStr + right) <= (LINE_BYTE_LENGTH - 2)) {
					length = getByteLength(nameStr + right);
					while (len < LINE_BYTE_LENGTH - length) {
						sb.append(" ");
						len++;
					}
					sb.append(right);
				}
			}
		}
		return sb.toString();

	}

	/**
	 * 打印格式
	 * 
	 * @param str
	 * @return
	 */
	public static String printRecharge(String str) {
		// Splits on '#'. String.split drops trailing empty strings, so "name#" yields one column
		// that prints unpadded. Column counts 1, 2, 4 and 5 are laid out, and any other count
		// returns an empty string.
		String[] text = str.split("#");
		// Byte length of the text less one byte for a single '#', used for the two-column padding
		// decision.
		int strLength = getByteLength(str) - 1;
		int j = 0;
		int sreahLen = 0;
		StringBuilder sb = new StringBuilder();
		switch (text.length) {
		case 1:
			sb.append(text[0]);
			break;
		// Two columns: polishingMiddle pads the label to 10 bytes, and if the whole text is at
		// most 32 bytes the row is then space-filled to 32. For example, in "会员#VIP" the label
		// "会员" is 4 bytes, so 6 spaces follow it. "VIP" brings the row to 13 bytes, and 19 more
		// spaces follow.
		case 2:
			int halfLength = getByteLength(text[0]);
			if (strLength > LINE_BYTE_LENGTH) {
				polishingMiddle(text, sb, halfLength);
			} else {
				polishingMiddle(text, sb, halfLength);
				j = getByteLength(sb.toString());
				if (j < LINE_BYTE_LENGTH) {
					sreahLen = LINE_BYTE_LENGTH - j;
					j = 0;
					while (j < sreahLen) {
						sb.append(" ");
						j++;
					}

				}
			}

			break;
		// Four columns in two 16-byte halves. The left half is name, padding and quantity (14
		// bytes) plus a gap, and the right half is field three, padding and field four. For
		// "礼品#数量#积分#小计", spaceLen = 16-4-4-2 = 6, four gap spaces follow, and lenRight = 6, for 32
		// bytes in total. A negative padding count simply adds no spaces.
		case 4:
			int spaceLen = (LEFT_LENGTH - getByteLength(text[0])
					- getByteLength(text[1]) - 2);// 确定左边打印空格的长度
			// Names over 10 bytes become their first 5 characters plus "..", and the padding is
			// recomputed from the shortened text.
			if (getByteLength(text[0]) > TEXT_MAX_LENGTH * 2) {// 对商品的长度进行处理
				String strLeft = text[0].substring(0, 5);
				strLeft += "..";
				spaceLen = LEFT_LENGTH - getByteLength(strLeft)
						- getByteLength(text[1]) - 2;
				sb.append(strLeft);
			} else {
				sb.append(text[0]);
			}
			while (j < spaceLen) {
				sb.append(" ");
				j++;
			}
			sb.append(text[1]);
			sb.append(" ");
			sb.append(" ");
			// 处理右边

			int lenRight = (RIGHT_LENGTH - getByteLength(text[2])
					- getByteLength(text[3]) - 2);// 确定右边打印空格长度
			sb.append(" ");
			sb.append(" ");
			sb.append(text[2]);
			while (sreahLen < lenRight) {
				sb.append(" ");
				sreahLen++;
			}
			sb.append(text[3]);
			break;
		// Five columns: manageLeft builds a 16-byte name/value half and manageRight builds three
		// 4-byte fields.
		case 5:
			manageLeft(text, sb);
			manageRight(text, sb);
			break;
		}
		return sb.toString();
	}

	/**
	 * @param str
	 */
	private static String manageGoods(String str) {

		// Lays out a goods row from "name#qty#money"; only a three-field input produces output.
		// When name and quantity together are under 28 bytes, the name is followed by 28 minus its
		// length in spaces, then the quantity centered in a 5-byte field. Otherwise the name is
		// padded to 23 bytes before the 5-byte field. Quantities over 5 bytes are not appended.
		int j;
		String[] text = str.split("#");
		StringBuilder sb = new StringBuilder();
		String goodsNames2 = "";
		str.replace("#", "");
		int bigLen = 12;
		if (text.length == 3) {
			int len = 28;// 控制的是商品名称及数量的总长度
			j = 0;
			if (getByteLength(text[0] + text[1]) < len) {// 该行只有一行
				sb.append(text[0]);
				if (getByteLength(text[1]) <= (TEXT_MAX_LENGTH)) {
					while (j < LINE_BYTE_LENGTH - getByteLength(text[0])
							- (INTERSPACE_LENGTH + 0)) {
						sb.append(" ");
						j++;
					}
					j = 0;
					// Centering in 5 bytes: the left side gets floor((5-len)/2) and the right side
					// gets that plus the remainder, so quantity "12" gets 1 space before it and 2
					// after.
					while (j < (5 - getByteLength(text[1])) / 2) {
						sb.append(" ");
						j++;
					}
					sb.append(text[1]);
					j = 0;
					while (j < (5 - getByteLength(text[1])) / 2
							+ (5 - getByteLength(text[1])) % 2) {// 判断个数奇偶，会往前移动一个空格位置，所以要相加补齐
						sb.append(" ");
						j++;
					}
				}

			} else {
				// The first 12 characters stay on this line (24 bytes for an all-Chinese name, so
				// no padding is added) and the rest is printed after a newline.
				if (getByteLength(text[0]) > 24 && text[0].length() > 12) {
					goodsNames2 = text[0].substring(12);
					text[0] = text[0].substring(0, bigLen);
				}
				sb.append(text[0]);
				j = 0;
				while (j < 23 - getByteLength(text[0])) {
					sb.append(" ");
					j++;
				}
				j = 0;
				if (getByteLength(text[1]) <= (TEXT_MAX_LENGTH)) {
					while (j < (5 - getByteLength(text[1])) / 2) {// 因为数量为数字，字节长度和字符长度相等
						sb.append(" ");
						j++;
					}
					sb.append(text[1]);
					j = 0;
					while (j < (5 - getByteLength(text[1])) / 2
							+ (5 - getByteLength(text[1])) % 2) {// 判断个数奇偶，会往前移动一个空格位置，所以要相加补齐
						sb.append(" ");
						j++;
					}
				}
			}
			if (!TextUtils.isEmpty(goodsNames2)) {
				sb.append("\n");
				sb.append(goodsNames2);
			}
		}
		return sb.toString();
	}

	/**
	 * 点菜宝打印标准式
	 */
	public static String printRechargeByte(String str) {
		// Same column layouts as printRecharge, with two differences. In four columns the quantity
		// is centered in a 4-byte slot, and in five columns manageRightByte centers the first
		// right-hand field.
		String[] text = str.split("#");
		int strLength = getByteLength(str) - 1;
		int j = 0;
		int sreahLen = 0;
		StringBuilder sb = new StringBuilder();
		switch (text.length) {
		case 1:
			sb.append(text[0]);
			break;
		case 2:
			int halfLength = getByteLength(text[0]);
			if (strLength > LINE_BYTE_LENGTH) {

				polishingMiddle(text, sb, halfLength);
			} else {

				polishingMiddle(text, sb, halfLength);
				j = getByteLength(sb.toString());
				if (j < LINE_BYTE_LENGTH) {
					sreahLen = LINE_BYTE_LENGTH - j;
					j = 0;
					while (j < sreahLen) {
						sb.append(" ");
						j++;
					}

				}
			}

			break;
		case 4:
			int spaceLen = LEFT_LENGTH - getByteLength(text[0])
					- getByteLength(text[1]) - 2;// 确定左边打印空格的长度
			if (getByteLength(text[0]) > TEXT_MAX_LENGTH * 2) {// 对商品的长度进行处理
				String strLeft = text[0].substring(0, 5);
				strLeft += "..";
				spaceLen = LEFT_LENGTH - getByteLength(strLeft)
						- getByteLength(text[1]) - 2;
				sb.append(strLeft);
			} else {
				sb.append(text[0]);
			}

			// For a quantity of up to 4 bytes, k is the shortfall. The leading pad shrinks by k,
			// and those k bytes are split as one before the quantity and k-1 after, so the left
			// half still totals 14 bytes. Longer quantities are appended right after the name with
			// no padding.
			if (getByteLength(text[1]) <= (TEXT_MAX_LENGTH - 1)) {// 数量，这里是4个字节
				int k = TEXT_MAX_LENGTH - 1 - getByteLength(text[1]);// 需要补齐几个字节

				// 处理头部空格
				while (j < (spaceLen - k)) {// 去掉头部要补齐的字节
					sb.append(" ");
					j++;
				}

				if (k > 0) {
					sb.append(" ");
				}
				sb.append(text[1]);
				int sLen = 0;
				while (sLen < k - 1) {
					sb.append(" ");
					sLen++;
				}

			} else {
				sb.append(text[1]);
			}

			sb.append(" ");
			sb.append(" ");
			// 处理右边
			int lenRight = RIGHT_LENGTH - getByteLength(text[2])
					- getByteLength(text[3]) - 2;// 确定右边打印空格长度
			sb.append(" ");
			sb.append(" ");

			if (getByteLength(text[2]) <= (TEXT_MAX_LENGTH - 1)) {
				sb.append(text[2]);
			} else {
				sb.append(text[2]);

			}
			while (sreahLen < lenRight) {
				sb.append(" ");
				sreahLen++;
			}
			sb.append(text[3]);
			break;
		case 5:
			manageLeft(text, sb);
			manageRightByte(text, sb);
			break;
		}
		return sb.toString();
	}

	/**
	 * Right part of a five-column row: a leading space, then three 4-byte fields separated by
	 * single spaces, 15 bytes in all. The first field is centered with the odd spare byte on the
	 * left, so "2" gets 2 spaces before and 1 after; the other two fields are left-aligned. A
	 * field over 4 bytes is not printed and takes no space.
	 */
	private static void manageRightByte(String[] text, StringBuilder sb) {
		String end = text[2] + text[3] + text[4];
		end += "";
		sb.append(" ");
		for (int j = 0; j < 3; j++) {
			int lengthScore = getByteLength(text[j + 2]);
			if (lengthScore <= (TEXT_MAX_LENGTH - 1)) {
				if (j == 0) {
					lengthScore = TEXT_MAX_LENGTH - 1 - lengthScore;
					int z = 0;
					while (z < lengthScore / 2 + lengthScore % 2) {
						sb.append(" ");
						z++;
					}
					sb.append(text[j + 2]);
					z = 0;
					while (z < lengthScore - lengthScore / 2 - lengthScore % 2) {
						sb.append(" ");
						z++;
					}
				} else {
					sb.append(text[j + 2]);
					lengthScore = TEXT_MAX_LENGTH - 1 - lengthScore;
					int n = 0;
					while (n < lengthScore) {
						sb.append(" ");
						n++;
					}
				}

				if (j != 2) {
					sb.append(" ");
				}
			}
		}

	}

	/**
	 * Works like manageRightByte, but all three fields are left-aligned and padded to 4 bytes.
	 */
	private static void manageRight(String[] text, StringBuilder sb) {
		String end = text[2] + text[3] + text[4];
		end += "";
		sb.append(" ");
		for (int j = 0; j < 3; j++) {
			int lengthScore = getByteLength(text[j + 2]);
			if (lengthScore <= (TEXT_MAX_LENGTH - 1)) {
				sb.append(text[j + 2]);

				lengthScore = TEXT_MAX_LENGTH - 1 - lengthScore;
				int n = 0;
				while (n < lengthScore) {
					sb.append(" ");
					n++;
				}

				if (j != 2) {
					sb.append(" ");
				}
			}
		}

	}

	/**
	 * Left half of a five-column row: name, spaces up to 16 bytes, then the second field, so the
	 * second field ends at byte 16 when it fits. Names of 10 bytes or more are cut, not only those
	 * over 10 as in the four-column layouts.
	 */
	private static void manageLeft(String[] text, StringBuilder sb) {
		int j = 0;// 确定左边打印空格的长度
		int len = getByteLength(text[0] + text[1]);
		// 处理左边
		if (getByteLength(text[0]) < TEXT_MAX_LENGTH * 2) {

			sb.append(text[0]);
			while (j < LINE_BYTE_LENGTH / 2 - len) {
				sb.append(" ");
				j++;
			}
			sb.append(text[1]);
		} else {

			// A name of at least 10 GB2312 bytes has at least 5 characters, since each character
			// takes at most 2 bytes, so substring(0, 5) stays in range.
			String strLeft = text[0].substring(0, 5);
			strLeft += "..";
			len = getByteLength(strLeft) + getByteLength(text[1]);// 需要打印字节长度

			sb.append(strLeft);
			while (j < LINE_BYTE_LENGTH / 2 - len) {
				sb.append(" ");
				j++;
			}
			sb.append(text[1]);
		}

	}

	/**
	 * Labels under 10 bytes (32 / 3 in integer division) are padded to 10 bytes so that values
	 * line up; longer labels are joined to the value directly. halfLength must be the byte length
	 * of text[0].
	 */
	private static void polishingMiddle(String[] text, StringBuilder sb,
			int halfLength) {
		int j;
		int lenBit;
		if (halfLength < LINE_BYTE_LENGTH / 3) {
			sb.append(text[0]);
			j = 0;
			lenBit = (LINE_BYTE_LENGTH / 3 - halfLength);
			while (j < lenBit) {
				sb.append(" ");
				j++;
			}
			sb.append(text[1]);
		} else {
			sb.append(text[0]);
			sb.append(text[1]);
		}
	}

	/**
	 * 按 GB2312 编码计算字节长度
	 * 
	 * @param text
	 * @return
	 */
	public static int getByteLength(String text) {
		// GB2312 byte count of the text after Utils.getContent: one byte per ASCII character and
		// two per Chinese character. Every padding calculation above uses this as its column
		// measure.
		return Utils.getContent(text).getBytes(Charset.forName("GB2312")).length;
	}
}

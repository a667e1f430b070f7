/*
 * Holds one member card's profile and balances as public mutable fields. init fills them from a
 * JSON object string, and getTypeStr and getStatusStr turn TYPEID and STATUS into display labels.
 * The label methods show whatever init, or a caller writing the public fields, left there. Fields
 * init never reads, such as beginbirthdate, endbirthdate and typeid, keep their declared defaults.
 */
package yst.apk.javabean;

import java.io.Serializable;

import org.json.JSONObject;

public class HYInfoBean implements Serializable {
    /**
     * An explicit UID means adding or removing fields does not by itself stop earlier serialized
     * instances from deserializing.
     */
    private static final long serialVersionUID = 1L;
    public String ID;
    public int SEX = 0;//性别
    public String MOBILENO = "";//电话号码
    public long BIRTHDATE, CREATEDATE, INVALIDDATE;//生日;
    /**
     * init does not read these two, so they stay 0 unless a caller sets them.
     */
    public long beginbirthdate, endbirthdate;// 第二日期
    public String IDCARDNO = "";// 卡号
    public String ADDRESS = "";// 地址
    public String EMAIL = "";// 邮箱
    public String PASSWORD = "";// 登录密码
    public String NAME = "";// 会员名称
    public String CODE = "";// 会员编码(卡号,手机,昵称)
    public String COMPANYID = "";
    public String LEVELID;// 会员等级ID
    public String LEVELNAME;// 会员等级名称
    public String TYPEID = "0";// 类型 0:储值积分卡 1：按次卡 2:包时段卡
    /**
     * Defaults to 1, which init keeps when the JSON has no DISCOUNT key.
     */
    public double DISCOUNT = 1;// 取现折扣
    public double MONEY;
    public double INTEGRAL;
    /**
     * Separate from the string TYPEID, which getTypeStr reads. init never sets this int, so it
     * stays -1 unless assigned directly.
     */
    public int typeid = -1;
    public boolean ISPAYPASSWORD, ISFOREVER;
    public int STATUS;
    public String REMARK = "";
    public double SUMMONEY; //储值总额
    public String SHAREVIPID; //共享卡ID
    public String SALEEMPID; //消费员工ID
    public String SHOPID; //消费门店ID
    public double INITINTEGRAL;
    public double DEPOSITMONEY; //押金
    public String CARDPASSWORD; //实体卡片修改密码
    public int PAYTYPE;
    public String QQ;
    public String WECHAT;

    /**
     * Copies each known key of the JSON text into its field. An absent key leaves the field's
     * current value, so calling init twice merges rather than resets. Keys are read in the order
     * below, and the first parse or type failure aborts the rest. For example, with
     * {"SEX":"abc","NAME":"A"}, getInt on "abc" throws, so SEX and NAME both keep their old
     * values.
     */
    public void init(String info) {
        try {
            JSONObject obj = new JSONObject(info);
            if (obj.has("SEX")) {
                this.SEX = obj.getInt("SEX");
            }
            if (obj.has("MOBILENO")) {
                this.MOBILENO = obj.getString("MOBILENO");
            }
            if (obj.has("BIRTHDATE")) {
                this.BIRTHDATE = obj.getLong("BIRTHDATE");
            }
            if (obj.has("IDCARDNO")) {
                this.IDCARDNO = obj.getString("IDCARDNO");
            }
            if (obj.has("ID")) {
                this.ID = obj.getString("ID");
            }
            if (obj.has("ADDRESS")) {
                this.ADDRESS = obj.getString("ADDRESS");
            }
            if (obj.has("EMAIL")) {
                this.EMAIL = obj.getString("EMAIL");
            }
            if (obj.has("PASSWORD")) {
                this.PASSWORD = obj.getString("PASSWORD");
            }
            if (obj.has("LEVELID")) {
                this.LEVELID = obj.getString("LEVELID");
            }
            if (obj.has("LEVELNAME")) {
                this.LEVELNAME = obj.getString("LEVELNAME");
            }
            if (obj.has("NAME")) {
                this.NAME = obj.getString("NAME");
            }
            if (obj.has("CODE")) {
                this.CODE = obj.getString("CODE");
            }
            if (obj.has("COMPANYID")) {
                this.COMPANYID = obj.getString("COMPANYID");
            }
            if (obj.has("INVALIDDATE")) {
                this.INVALIDDATE = obj.getLong("INVALIDDATE");
            }
            if (obj.has("CREATEDATE")) {
                this.CREATEDATE = obj.getLong("CREATEDATE");
            }
            if (obj.has("TYPEID")) {
                this.TYPEID = obj.getString("TYPEID");
            }
            if (obj.has("DISCOUNT")) {
                this.DISCOUNT = obj.getDouble("DISCOUNT");
            }
            if (obj.has("MONEY")) {
                this.MONEY = obj.getDouble("MONEY");
            }
            if (obj.has("INTEGRAL")) {
                this.INTEGRAL = obj.getDouble("INTEGRAL");
            }
            if (obj.has("ISPAYPASSWORD")) {
                this.ISPAYPASSWORD = obj.getBoolean("ISPAYPASSWORD");
            }
            if (obj.has("ISFOREVER")) {
                this.ISFOREVER = obj.getBoolean("ISFOREVER");
            }
            if (obj.has("STATUS")) {
                this.STATUS = obj.getInt("STATUS");
            }
            if (obj.has("REMARK")) {
                this.REMARK = obj.getString("REMARK");
            }
            if (obj.has("SUMMONEY")) {
                this.SUMMONEY = obj.getDouble("SUMMONEY");
            }
            if (obj.has("SHAREVIPID")) {
                this.SHAREVIPID = obj.getString("SHAREVIPID");
            }
            if (obj.has("SALEEMPID")) {
                this.SALEEMPID = obj.getString("SALEEMPID");
            }
            if (obj.has("SHOPID")) {
                this.SHOPID = obj.getString("SHOPID");
            }

            if (obj.has("INITINTEGRAL")) {
                this.INITINTEGRAL = obj.getDouble("INITINTEGRAL");
            }

            if (obj.has("DEPOSITMONEY")) {
                this.DEPOSITMONEY = obj.getDouble("DEPOSITMONEY");
            }
            if (obj.has("CARDPASSWORD")) {
                this.CARDPASSWORD = obj.getString("CARDPASSWORD");
            }
            if (obj.has("PAYTYPE")) {
                this.PAYTYPE = obj.getInt("PAYTYPE");
            }
            if (obj.has("QQ")) {
                this.QQ = obj.getString("QQ");
            }
            if (obj.has("WECHAT")) {
                this.WECHAT = obj.getString("WECHAT");
            }
        } catch (Exception e) {
            // Failures are swallowed: the caller gets no signal, and fields assigned before the
            // failing key keep their new values.
            e.printStackTrace();

        }
    }

    /**
     * Compares the text code: "1" gives the per-count card label and "2" the time-period card
     * label. Every other value, including the default "0", falls to the stored-value and points
     * card label.
     */
    public String getTypeStr() {
        if (this.TYPEID.equals("1")) {
            return "计次卡";
        } else if (this.TYPEID.equals("2")) {
            return "包时段卡";
        } else
            return "储值积分卡";
    }

    /**
     * Starts from the normal label, so any STATUS outside 0 to 4, for example 7, is shown the same
     * as 0.
     */
    public String getStatusStr() {
        String statuss = "正常";
        switch (this.STATUS) {
            case 0:
                statuss = "正常";
                break;
            case 1:
                statuss = "停用";
                break;
            case 2:
                statuss = "挂失";
                break;
            case 3:
                statuss = "换卡";
                break;
            case 4:
                statuss = "过期";
                break;
        }
        return statuss;
    }
}

/*
 * Holds a cashier settlement summary: counts and amounts for sales, VIP sales, top-ups, expenses
 * and gain, all as strings. PayList breaks the totals down by payment type, one PayListBean per
 * type. Setters store values and getters return them as they are. The only logic is
 * PayListBean.compareTo, which parses MONEY so that a PayList can be sorted by amount with
 * Collections.sort or List.sort.
 */
package yst.apk.javabean.baobiao;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import yst.apk.utils.Utils;

/**
 * 收银结算
 */

public class BalanceBean implements Serializable {
    /**
     * SaleMoney : float
     * AddMoney : float
     * ExpCount : int
     * ExpMoney : float
     * SaleVipCount : int
     * SaleCount : int
     * AddCount : int
     * GainMoney : float
     * SaleVipMoney : float
     * PayList : [{"MONEY":"string","FCOUNT":"int","PAYTYPENAME":"string","PAYTYPEID":"string"}]
     */
    private String SaleMoney;
    private String AddMoney;
    private String ExpCount;
    private String ExpMoney;
    private String SaleVipCount;
    private String SaleCount;
    private String AddCount;
    private String GainMoney;
    private String SaleVipMoney;


    /**
     * Holds whatever list the setter received, with no copy and no null check, so getPayList can
     * return null until setPayList is called.
     */
    private List<PayListBean> PayList;

    public String getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(String value) {
        this.SaleMoney = value;
    }

    public String getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(String value) {
        this.AddMoney = value;
    }

    public String getExpCount() {
        return ExpCount;
    }

    public void setExpCount(String value) {
        this.ExpCount = value;
    }

    public String getExpMoney() {
        return ExpMoney;
    }

    public void setExpMoney(String value) {
        this.ExpMoney = value;
    }

    public String getSaleVipCount() {
        return SaleVipCount;
    }

    public void setSaleVipCount(String value) {
        this.SaleVipCount = value;
    }

    public String getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(String value) {
        this.SaleCount = value;
    }

    public String getAddCount() {
        return AddCount;
    }

    public void setAddCount(String value) {
        this.AddCount = value;
    }

    public String getGainMoney() {
        return GainMoney;
    }



    public void setGainMoney(String value) {
        this.GainMoney = value;
    }

    public String getSaleVipMoney() {
        return SaleVipMoney;
    }

    public void setSaleVipMoney(String value) {
        this.SaleVipMoney = value;
    }

    public List<PayListBean> getPayList() {
        return PayList;
    }

    public void setPayList(List<PayListBean> value) {
        this.PayList = value;
    }


    /**
     * Describes one payment-type line of the settlement: amount, count, type name and id, and
     * FRATE. Its natural order follows MONEY through compareTo.
     */
    public static class PayListBean implements Serializable, Comparable<BalanceBean.PayListBean> {
        /**
         * MONEY : string
         * FCOUNT : int
         * PAYTYPENAME : string
         * PAYTYPEID : string
         */
        private String MONEY;
        private String FCOUNT;
        private String PAYTYPENAME;
        private String PAYTYPEID;
        /**
         * FRATE is not in the field list above, and nothing in this class reads it; it is only
         * stored and returned.
         */
        private String FRATE;

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String value) {
            this.MONEY = value;
        }

        public String getFCOUNT() {
            return FCOUNT;
        }

        public void setFCOUNT(String value) {
            this.FCOUNT = value;
        }

        public String getPAYTYPENAME() {
            return PAYTYPENAME;
        }

        public void setPAYTYPENAME(String value) {
            this.PAYTYPENAME = value;
        }

        public String getPAYTYPEID() {
            return PAYTYPEID;
        }

        public void setPAYTYPEID(String value) {
            this.PAYTYPEID = value;
        }

        public String getFRATE(){ return FRATE; }
        public void setFRATE(String value){
            this.FRATE=value;
        }


        /**
         * Orders entries by the whole-number part of MONEY: each side is passed through
         * Utils.getContentZ, parsed as a BigDecimal and truncated by intValue, then subtracted.
         * For example, 12.80 against 5.30 gives 12 - 5 = 7, so this entry sorts after the other.
         * 3.7 against 3.2 gives 3 - 3 = 0, so those two count as equal.
         */
        @Override
        public int compareTo(@NonNull BalanceBean.PayListBean o) {
            // The BigDecimal(String) constructor throws NumberFormatException if the string it
            // receives is not a decimal number, and that exception propagates out of compareTo and
            // any sort that calls it.
            BigDecimal bd1=new BigDecimal(Utils.getContentZ(MONEY));
            BigDecimal bd2=new BigDecimal(Utils.getContentZ(o.MONEY));
            return bd1.intValue()-bd2.intValue();
        }

    }
}

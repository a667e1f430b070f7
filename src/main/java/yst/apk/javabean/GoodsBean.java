/*
 * Holds one product as it comes from the catalog, plus working state used while the product sits
 * in a selection or sale list. Every catalog field is a String, including those whose comments
 * describe ints or longs, so any arithmetic or status check must parse them first, and unset ones
 * read as null. The working fields start with checked false, quantity 1, discount mode 1, paid
 * true, and temp price and temp gift both "0". setPRICE and setGIFTINTEGRAL copy their argument
 * into tempPrice and tempGifg, and compareTo orders beans by local, which has no default.
 */
package yst.apk.javabean;

import java.io.Serializable;

public class GoodsBean implements Serializable,Comparable<GoodsBean>  {
	       private boolean isCheck;//是否被选中 
           /**
            * local is a boxed Integer with no initial value, so it stays null until setLocal runs.
            * compareTo unboxes it on both sides and throws NullPointerException if either bean
            * lacks it.
            */
           private Integer local;//本地时间戳 下表标识 做计算判断用
           /**
            * Nothing in this class limits localZK to 1 or 2. setLocalZK stores any int, so callers
            * must keep to those two values themselves.
            */
           private int localZK=1;//商品打折只有两种情况 1:不折扣 2：允许折扣  根据券的情况修改值
           /**
            * Starts at 1, so a freshly added item counts as one unit without a setSellerNum call.
            */
           private int sellerNum=1;//该商品的销售数量 默认为1
           /**
            * Stays "0" until setPRICE or setTempPrice runs. A bean whose price was never set
            * therefore reports temp price "0" but PRICE null.
            */
           private String tempPrice = "0"; // 用于赠送积分时 存放之前积分价格或积分
           /**
            * Follows the same pattern as tempPrice and stays "0" until setGIFTINTEGRAL or
            * setTempGifg runs.
            */
           private String tempGifg = "0";// 用于赠送积分时 存放之前积分赠送信息  会员变化时更新商品价格、商品、赠送积分
           /**
            * Defaults to true, so an item counts as paid unless setPay(false) is called.
            */
           private boolean isPay = true; // 这件商品是否 已支付
           
           
	       /**
	        * The catalog fields below are filled one by one through their setters. Only the
	        * setters for PRICE and GIFTINTEGRAL have side effects.
	        */
	       private    String	UNITNAME                ;//	单位名称	
	       private    String	SIZECOUNT               ;//尺码个数	
	       private    String	SALEQTY                 ;//上月销量	
	       private    String	INVALIDDAY              ;//临期天数	
	       private    String	MODIFYTIME              ;//	long	修改时间	
	       private    String	WRITETIME               ;//	long	写入时间	
	       private    String	TYPENAME                ;//	商品分类名称	
	       private    String	RN                      ;//	无意义	
	       private    String	TYPEID                  ;//商品分类编号	
	       private    String	REMARK                  ;//	备注	
	       private    String	UNITID                  ;//	单位编号	
	       private    String	GIFTINTEGRAL            ;//赠送积分	
	       private    String	STATUS                  ;//	int类型，0：正常 2：删除	
	       private    String	GOODSMODE               ;//	int类型，0：普通商品 1：调味品	
	       private    String	PRICE                   ;//售价	
	       private    String	VERSION                 ;//	versionnumber	
	       private    String	INTEGRAL                ;//消费积分	
	       private    String	MINSTOCKNUMBER          ;//	安全库存下限	
	       private    String	BARCODE                 ;//条码	
	       private    String	ID                      ;//	商品标识	
	       private    String	PURPRICE                ;//	商品进货价	
	       private    String	WRITER                  ;//	写入人姓名	
	       private    String	CODE                    ;//	商品编号	
	       private    String	POSNUMBER               ;//	无意义	
	       private    String	ISGIFT                  ;//	int类型，是否赠品0：不是 1：是	
	       private    String	PRICETYPE               ;//	int类型，0直接打印小票 1先称重后打印小票	
	       private    String	PRICE5                  ;//	无意义	
	       private    String	VIPPRICE                ;//	会员价	
	       private    String	PRICE6                  ;//		
	       private    String	NAME                    ;//	真实名称	
	       private    String	PRICE3                  ;//	无意义	
	       private    String	PRICE4                  ;//		
	       private    String	PRICE1                  ;//		
	       private    String	PRICE2                  ;//		
	       private    String	MODIFYER                ;//	修改人	
	       private    String	ISCALCORTIME            ;//	int类型，0按斤 1按只	
	       private    String	MAXSTOCKNUMBER          ;//安全库存上限	
	       private    String   STOCKNUMBER          ;//商品当前库存	
	       private    String   COMPANYID          ;//公司ID	
	       /**
	        * ISSTOCKTIPS is a plain flag. Nothing here compares STOCKNUMBER with MINSTOCKNUMBER or
	        * MAXSTOCKNUMBER, so whoever loads stock must set it.
	        */
	       private    boolean   ISSTOCKTIPS;//是否显示库存警告 如果库存低 设置true
	       private    String   SM  ;//商品图片
	       /**
	        * STOCKQTY and STOCKNUMBER are independent strings, and neither is derived from the
	        * other here.
	        */
	       private    String   STOCKQTY  ;//当前库存 包括所有门店 
	       
	       
	public   String   getUNITNAME    ()        {return UNITNAME    ;}
	    public  void   setUNITNAME    (String   UNITNAME    ){this.UNITNAME  	   = UNITNAME    ;}    

	    public   String   getPRICE    ()        {return PRICE    ;}
	    /**
	     * Writes tempPrice first and then PRICE, so after the call both hold the same argument.
	     * Any value put into tempPrice by setTempPrice is lost on the next setPRICE: for example,
	     * setTempPrice("8") followed by setPRICE("10") leaves both at "10".
	     */
	    public  void   setPRICE    (String   PRICE    ){
	    	setTempPrice(PRICE);
	    	this.PRICE 	    = PRICE    ;
	    	}    

	    public   String   getTYPEID    ()        {return TYPEID    ;}
	    public  void   setTYPEID    (String   TYPEID    ){this.TYPEID  	   = TYPEID    ;}    

	    public   String   getREMARK    ()        {return REMARK    ;}
	    public  void   setREMARK    (String   REMARK    ){this.REMARK  	   = REMARK    ;}    

	    public   String   getTYPENAME    ()        {return TYPENAME    ;}
	    public  void   setTYPENAME    (String   TYPENAME    ){this.TYPENAME  	   = TYPENAME    ;}    

	    public   String   getSIZECOUNT    ()        {return SIZECOUNT    ;}
	    public  void   setSIZECOUNT    (String   SIZECOUNT    ){this.SIZECOUNT  	   = SIZECOUNT    ;}    

	    public   String   getSALEQTY    ()        {return SALEQTY    ;}
	    public  void   setSALEQTY    (String   SALEQTY    ){this.SALEQTY  	   = SALEQTY    ;}    

	    public   String   getINVALIDDAY    ()        {return INVALIDDAY    ;}
	    public  void   setINVALIDDAY    (String   INVALIDDAY    ){this.INVALIDDAY  	   = INVALIDDAY    ;}    

	    public   String   getMODIFYTIME    ()        {return MODIFYTIME    ;}
	    public  void   setMODIFYTIME    (String   MODIFYTIME    ){this.MODIFYTIME  	   = MODIFYTIME    ;}    

	    public   String   getWRITETIME    ()        {return WRITETIME    ;}
	    public  void   setWRITETIME    (String   WRITETIME    ){this.WRITETIME  	   = WRITETIME    ;}    

	    public   String   getGIFTINTEGRAL    ()        {return GIFTINTEGRAL    ;}
	    /**
	     * Mirrors setPRICE by setting tempGifg to the same argument before GIFTINTEGRAL. A
	     * separately stored gift value therefore survives only until the next call here.
	     */
	    public  void   setGIFTINTEGRAL    (String   GIFTINTEGRAL    ){
	    	setTempGifg(GIFTINTEGRAL);
	    	this.GIFTINTEGRAL 	   = GIFTINTEGRAL    ;
	    	}    

	    public   String   getRN    ()        {return RN    ;}
	    public  void   setRN    (String   RN    ){this.RN  	   = RN    ;}    

	    public   String   getUNITID    ()        {return UNITID    ;}
	    public  void   setUNITID    (String   UNITID    ){this.UNITID  	   = UNITID    ;}    

	    public   String   getSTATUS    ()        {return STATUS    ;}
	    public  void   setSTATUS    (String   STATUS    ){this.STATUS  	   = STATUS    ;}    

	    public   String   getVERSION    ()        {return VERSION    ;}
	    public  void   setVERSION    (String   VERSION    ){this.VERSION  	   = VERSION    ;}    

	    public   String   getINTEGRAL    ()        {return INTEGRAL    ;}
	    public  void   setINTEGRAL    (String   INTEGRAL    ){this.INTEGRAL  	   = INTEGRAL    ;}    

	    public   String   getMINSTOCKNUMBER    ()        {return MINSTOCKNUMBER    ;}
	    public  void   setMINSTOCKNUMBER    (String   MINSTOCKNUMBER    ){this.MINSTOCKNUMBER  	   = MINSTOCKNUMBER    ;}    

	    public   String   getBARCODE    ()        {return BARCODE    ;}
	    public  void   setBARCODE    (String   BARCODE    ){this.BARCODE  	   = BARCODE    ;}    

	    public   String   getID    ()        {return ID    ;}
	    public  void   setID    (String   ID    ){this.ID  	   = ID    ;}    

	    public   String   getPURPRICE    ()        {return PURPRICE    ;}
	    public  void   setPURPRICE    (String   PURPRICE    ){this.PURPRICE  	   = PURPRICE    ;}    

	    public   String   getWRITER    ()        {return WRITER    ;}
	    public  void   setWRITER    (String   WRITER    ){this.WRITER  	   = WRITER    ;}    

	    public   String   getCODE    ()        {return CODE    ;}
	    public  void   setCODE    (String   CODE    ){this.CODE  	   = CODE    ;}    

	    public   String   getISGIFT    ()        {return ISGIFT    ;}
	    public  void   setISGIFT    (String   ISGIFT    ){this.ISGIFT  	   = ISGIFT    ;}    

	    public   String   getPOSNUMBER    ()        {return POSNUMBER    ;}
	    public  void   setPOSNUMBER    (String   POSNUMBER    ){this.POSNUMBER  	   = POSNUMBER    ;}    

	    public   String   getGOODSMODE    ()        {return GOODSMODE    ;}
	    public  void   setGOODSMODE    (String   GOODSMODE    ){this.GOODSMODE  	   = GOODSMODE    ;}    

	    public   String   getPRICE5    ()        {return PRICE5    ;}
	    public  void   setPRICE5    (String   PRICE5    ){this.PRICE5  	   = PRICE5    ;}    

	    public   String   getVIPPRICE    ()        {return VIPPRICE    ;}
	    public  void   setVIPPRICE    (String   VIPPRICE    ){this.VIPPRICE  	   = VIPPRICE    ;}    

	    public   String   getPRICE6    ()        {return PRICE6    ;}
	    public  void   setPRICE6    (String   PRICE6    ){this.PRICE6  	   = PRICE6    ;}    

	    public   String   getNAME    ()        {return NAME    ;}
	    public  void   setNAME    (String   NAME    ){this.NAME  	   = NAME    ;}    

	    public   String   getPRICE3    ()        {return PRICE3    ;}
	    public  void   setPRICE3    (String   PRICE3    ){this.PRICE3  	   = PRICE3    ;}    

	    public   String   getPRICE4    ()        {return PRICE4    ;}
	    public  void   setPRICE4    (String   PRICE4    ){this.PRICE4  	   = PRICE4    ;}    

	    public   String   getPRICE1    ()        {return PRICE1    ;}
	    public  void   setPRICE1    (String   PRICE1    ){this.PRICE1  	   = PRICE1    ;}    

	    public   String   getPRICE2    ()        {return PRICE2    ;}
	    public  void   setPRICE2    (String   PRICE2    ){this.PRICE2  	   = PRICE2    ;}    

	    public   String   getMODIFYER    ()        {return MODIFYER    ;}
	    public  void   setMODIFYER    (String   MODIFYER    ){this.MODIFYER  	   = MODIFYER    ;}    

	    public   String   getISCALCORTIME    ()        {return ISCALCORTIME    ;}
	    public  void   setISCALCORTIME    (String   ISCALCORTIME    ){this.ISCALCORTIME  	   = ISCALCORTIME    ;}    

	    public   String   getMAXSTOCKNUMBER    ()        {return MAXSTOCKNUMBER    ;}
	    public  void   setMAXSTOCKNUMBER    (String   MAXSTOCKNUMBER    ){this.MAXSTOCKNUMBER  	   = MAXSTOCKNUMBER    ;}    

	    public   String   getPRICETYPE    ()        {return PRICETYPE    ;}
	    public  void   setPRICETYPE    (String   PRICETYPE    ){this.PRICETYPE  	   = PRICETYPE    ;}    




		public String getSTOCKNUMBER() {
			return STOCKNUMBER;
		}

		public void setSTOCKNUMBER(String sTOCKNUMBER) {
			STOCKNUMBER = sTOCKNUMBER;
		}

		public String getCOMPANYID() {
			return COMPANYID;
		}

		public void setCOMPANYID(String cOMPANYID) {
			COMPANYID = cOMPANYID;
		}

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean isCheck) {
			this.isCheck = isCheck;
		}

		public boolean isISSTOCKTIPS() {
			return ISSTOCKTIPS;
		}

		public void setISSTOCKTIPS(boolean iSSTOCKTIPS) {
			ISSTOCKTIPS = iSSTOCKTIPS;
		}

		/**
		 * Returns null when setLocal was never called.
		 */
		public Integer getLocal() {
			return local;
		}

		public void setLocal(Integer local) {
			this.local = local;
		}

		/**
		 * Orders ascending by local. A bean with local 3 compared against one with local 5 returns
		 * 3 - 5 = -2, so it sorts first, and equal locals return 0. The difference is computed in
		 * int, so two values far enough apart to exceed the int range would wrap and flip the
		 * sign.
		 */
		@Override
		public int compareTo(GoodsBean another) {
			return local-another.getLocal();
		}
		//商品数量
		public int getSellerNum() {
			return sellerNum;
		}
//商品数量
		public void setSellerNum(int sellerNum) {
			// No bounds check is made, so 0 or a negative count is stored as given.
			this.sellerNum = sellerNum;
		}
		
		//这件商品是否支付
		public boolean isPay() {
			return isPay;
		}
//这件商品是否支付
		public void setPay(boolean isPay) {
			this.isPay = isPay;
		}

		public String getSM() {
			return SM;
		}

		public void setSM(String sM) {
			SM = sM;
		}

		public String getSTOCKQTY() {
			return STOCKQTY;
		}

		public void setSTOCKQTY(String sTOCKQTY) {
			STOCKQTY = sTOCKQTY;
		}

		public String getTempPrice() {
			return tempPrice;
		}

		/**
		 * Calling this directly is the only way to make tempPrice differ from PRICE, and the
		 * difference lasts only until the next setPRICE.
		 */
		public void setTempPrice(String tempPrice) {
			this.tempPrice = tempPrice;
		}

		/**
		 * Shows only PRICE and tempPrice, which is enough to see whether the two have diverged.
		 * All other fields are left out.
		 */
		@Override
		public String toString() {
			return "GoodsBean [PRICE=" + PRICE + ", tempPrice=" + tempPrice
					+ "]";
		}

		public String getTempGifg() {
			return tempGifg;
		}

		/**
		 * As with setTempPrice, a value set here is overwritten by the next setGIFTINTEGRAL.
		 */
		public void setTempGifg(String tempGifg) {
			this.tempGifg = tempGifg;
		}

		public int getLocalZK() {
			return localZK;
		}

		/**
		 * No range check is made against the two modes listed on the field.
		 */
		public void setLocalZK(int localZK) {
			this.localZK = localZK;
		}
}

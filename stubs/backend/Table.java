package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop-server stand-in: the table, one line per InterfaceCode:
 * {@code CODE OP [SET [KEY]] [option=value ...]}. Record sets are named in lower case; keys ignore case.
 * <ul>
 * <li>save SET: insert, or update the record whose ID the request's id key holds; stores the non-empty fields.
 * Options: id=K (default ID), out=K,.. (answer keys that get the record's ID), put=K:V,.. (stored values: filled
 * templates, {ID} the record's), lines=Field:SET:Link[+][:Key] (the JSON array in Field becomes the record's rows in
 * SET, + appends; an element whose Key names one of the record's rows updates that row), calc=F:a*b (F = sum of a*b
 * over those rows; F:# counts them), add=SET.F:Key@IdKey,.. (adds the request's number, -Key subtracts, to F of the
 * record that IdKey names; IdKey? skips it when the request names none; a trailing >G keeps F's new value in the
 * saved record's G; a member's change is also a row of FIELDflow, captioned by caption=Text),
 * set=SET.F:Template@IdKey,.. (F of that record becomes the filled template), match=Key:F (fails unless the record's
 * F equals the request's Key), key=F,.. (with no ID, updates the record whose F equal the values being saved),
 * rows=SET:F=V&F=V,.. (a row in SET per entry, V a filled template, with the record's CompanyId, ShopId, UserID,
 * date and BillId), keep=F,.. (the record's fields that the lines' rows get; default CompanyId,ShopId,VipId; map
 * renames apply to those rows too). A template's {Key} is the request's value, {Key=V?A:B} is A when it equals V,
 * else B, {Key:d} / {Key:t} show epoch milliseconds as a day / a time, and {now} is the request's time.</li>
 * <li>list SET KEY: the rows that agree with the request's company, shop (ShipIDList, Shops), member, bill, date
 * range (BeginDate, EndDate), month (DateStr yyyy-MM) and Filter text, as PageData-shaped KEY (PageData, PagaData) or an array. by=K,..
 * filters on more keys (rows without K pass, unless K ends in !), where=Key:F:test,.. on F by the request's number
 * (Ops.holds; none for "", -1 or 0), need=F,.. keeps rows with F (!F: without F), count=K, sum=K:expr,.. (in=K puts them in
 * object K, in=K[] in a one-element array K), sort=Key:F1/F2.. (the request's Key n puts the rows in descending order of Fn). An expr adds and
 * subtracts terms [SET.]field[*field][?F..][@Link], [SET.]# to count rows or [SET.]#F to count the distinct values of F
 * (~SET. takes SET's rows whatever the dates); each=K:expr puts a sum in each row, its SET.field@Link terms taking the
 * SET rows whose Link is the row's ID; date=K[:P[:F]],.. puts the row's F (else BillDate, else WRITETIME) as K in the pattern P
 * (yyyy-MM-dd unless given; P0/P1..@Key takes Pn for the request's Key n). BeginDate and EndDate are milliseconds or yyyy-MM-dd[ HH:mm[:ss]] (a day alone, or an end at
 * midnight, ends at its last moment).</li>
 * <li>total SET [KEY]: the sums alone, or with group=F the rows grouped by F (each the group's first row plus
 * gsum=K:expr,..) under KEY, in descending order of desc=F (sort=Key:F1/F2.. orders the groups instead when the
 * request picks one); group=F+ also groups the rows without F. ratio=K:A/B,.. puts A over B (two places; A/B% the
 * percentage) into the sums and into each group that holds both; *B takes the sums' B (a group's share). The rows that as=, join= and date= shape are what need, group, the sums and
 * the orders see.</li>
 * <li>get SET KEY: the record (id=K) under KEY ("." = into the content itself); with=Out:SET:Link,.. its rows.
 * The rows of get and list also take as=F:Alias,.. (F again under Alias) and join=Key:SET:F:Alias,.. (F of the SET
 * record whose ID the row's Key holds, or an earlier join's Alias; "by", "need" and Filter texts see these too), and each= as list rows do.</li>
 * <li>part=CODE,..: the reply also carries what the lines CODE (such as 5010302.types, never sent by the app) answer
 * to the same request. The set "ledger" is made from the stored bills, recharges and expenses (Reports).</li>
 * <li>delete SET (id=K); echo (out=K gets a new ID; put=K:V); time (ServerTime); clear (for each true request flag
 * Flag=SET,.. deletes the rows that agree with the request).</li>
 * <li>Any line may take norm=Key:T/F: the request's Key, when true/1 or false/0 (any case), becomes T or F
 * (as the server keeps a flag: Status 1/0, IsGift true/false).</li>
 * <li>Accounts: sms (phone=K: a code to the log), register, trial, resetpwd, login, perms, regions, scanpay. Any line may
 * take sms=CodeKey:PhoneKey: it fails unless that code was sent to that phone.</li>
 * <li>save also takes one=F (F becomes "0" on the set's other records that agree with the request: one
 * default); calc=F:# counts the rows; list also takes asc=F (the rows in ascending order of the number F).</li>
 * <li>get's record takes date= too. Accounts also: products (the packages on sale),
 * purchase (an unpaid order for the package ProductID, with its PayInfo).</li>
 * <li>save also takes init=K:V,.. (like put, for a new record where the request left K out),
 * take=Out:SET.F@Key,.. (the record, and each of its rows, that holds Key gets F of SET's record with that ID, as it
 * is when saved) and names=Out:F (Out lists the F of all the record's rows); an expr's term may take ?!F (rows
 * without F).</li>
 * <li>Checkout: bill, pay, void, coupons, acquirer (see Checkout); bill's record takes as= and join= as get's does, and
 * so does login's CompanyConfig (the company's record).</li>
 * </ul>
 */
class Table {
    static final String TEXT = """
            000304_06 scanpay
            000306 acquirer
            000306_03 acquirer
            000306_V1 acquirer
            20610908 list shop list
            20640501 save feedback
            20660617 save user id=UserID
            2100100 time
            2100112 get company . id=Companyid
            2100112_01 products
            2100112_02 purchase
            2100120 echo sms=Code:PhoneNo
            2100123 sms phone=MobileNo
            2100127_01 get company obj id=CompanyId
            2100127_12 echo out=Code
            210020114 list goods PagaData by=TypeID,IsGift,GoodsMode
            210020140 total member List group=VipFlag
            21002060204 delete discounttype
            21002060205 save discounttype put=ISDEF:1 one=ISDEF
            21002060303 save paytype put=ISSYS:false,ISDEF:0
            21002060701 list employee List
            21002070101 list recharge PageData map=PayTypes:PayTypeId by=PayTypeId sum=billcount:#,totalmoney:AddMoney join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,ShopId:shop:SHOPNAME:SHOPNAME,PayTypeId:paytype:NAME:PAYTYPENAME as=AddMoney:ADDMONEY,GiftMoney:GIFTMONEY,Remark:SM date=DATESTR
            21002070201 list bill PageData need=PaytypeId,VipId map=PayTypes:PaytypeId by=PaytypeId sum=billcount:#,totalmoney:Money join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,ShopId:shop:SHOPNAME:SHOPNAME,PaytypeId:paytype:NAME:PAYTYPENAME as=ID:BILLID,Money:PAYMONEY date=DATESTR
            21002070202 list billline List join=GoodsId:goods:NAME:GOODSNAME as=Price:PAYPRICE,Qty:QTY each=MONEYSTR:Price*Qty
            21002070301 list integralflow PageData sum=billcount:#,totalintegral:Change join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,ShopId:shop:SHOPNAME:SHOPNAME as=BillType:EXCHANGETYPENAME,Change:GETINTEGRAL,Remark:EXCHANGEMEMO,After:CURRINTEGRAL
            21002070401 list exchangeline PageData sum=billcount:#,totalintegral:PayIntegral join=GoodsId:goods:NAME:GOODSNAME,VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,ShopId:shop:SHOPNAME:SHOPNAME as=BillId:BILLNO date=DATESTR
            21002070601 list member PageData by=VipFlag count=VipCount sum=TotalMoney:MONEY,TotalIntegral:INTEGRAL as=Code:VIPCODE join=ShopID:shop:SHOPNAME:SHOPNAME each=ADDMONEY:recharge.AddMoney@VipId,PAYMONEY:bill.Money?PaytypeId@VipId
            21002070601_01 list moneyflow PageData as=BillType:BILLTYPENAME,Change:MONEY,Remark:PAYREMARK,After:CURRMONEY join=ShopId:shop:SHOPNAME:SHOPNAME
            21002070601_02 list integralflow PageData as=Remark:SM join=ShopId:shop:SHOPNAME:SHOPNAME
            21002070602 list vipcard PageData by=VipFlag,GoodsId count=VipCount
            21002070602_01 list vipcard PageData by=GoodsId count=VipCount
            21002070603 list vipcard PageData by=VipFlag,GoodsId count=VipCount
            21002070603_01 list vipcard PageData by=GoodsId count=VipCount
            21002070701 total billline PageData need=PAID map=GoodCode:Filter join=BillId:bill:PaytypeId:PAID,GoodsId:goods:NAME:GOODSNAME,GoodsId:goods:Code:GOODSCODE,GoodsId:goods:Purprice:PURPRICE as=Price:DETAILPRICE group=GoodsId gsum=DETAILQTY:Qty,SALEMONEY:Price*Qty,GROSSPROFITMONEY:Price*Qty-PURPRICE*Qty sum=SALEQTY:Qty,SALEMONEY:Price*Qty,GROSSPROFITMONEY:Price*Qty-PURPRICE*Qty in=GrossProfitData[] ratio=GROSSPROFITRATE:GROSSPROFITMONEY/SALEMONEY
            21002070702 list billline PageData need=PAID by=GoodsId join=BillId:bill:PaytypeId:PAID,GoodsId:goods:NAME:GOODSNAME,GoodsId:goods:Purprice:PURPRICE,VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE date=DATESTR each=SALEMONEY:Price*Qty,GROSSPROFITMONEY:Price*Qty-PURPRICE*Qty
            21002070801 total billline List need=PAID join=BillId:bill:PaytypeId:PAID,BillId:bill:SaleEmpId:SALEEMPLIST,SALEEMPLIST:employee:NAME:SALEEMPNAME,GoodsId:goods:Purprice:PURPRICE,ShopId:shop:SHOPNAME:SHOPNAME group=SALEEMPLIST+ gsum=SUMPAYMONEY:Price*Qty,SUMGPMONEY:Price*Qty-PURPRICE*Qty,SUMQTY:Qty sum=SUMPAYMONEY:Price*Qty,SUMGPMONEY:Price*Qty-PURPRICE*Qty,SUMQTY:Qty in=Info ratio=RATE:SUMGPMONEY/SUMPAYMONEY%
            21002070802 list billline PageData need=PAID by=SALEEMPID join=BillId:bill:PaytypeId:PAID,BillId:bill:SaleEmpId:SALEEMPID,GoodsId:goods:NAME:GOODSNAME,GoodsId:goods:Purprice:PURPRICE,ShopId:shop:SHOPNAME:SHOPNAME as=Price:PAYPRICE,Qty:QTY,BillId:BILLNO each=PAYMONEY:Price*Qty,GPMONEY:Price*Qty-PURPRICE*Qty
            21002070803 total recharge List join=SaleEmpList:employee:NAME:SALEEMPNAME,ShopId:shop:SHOPNAME:SHOPNAME group=SaleEmpList+ gsum=SUMPAYMONEY:AddMoney,PAYCOUNT:# sum=SUMPAYMONEY:AddMoney,PAYCOUNT:# in=Info
            21002070804 list recharge PageData map=SaleEmpID:SaleEmpList by=SaleEmpList! join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,PayTypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME as=AddMoney:ADDMONEY
            210020710 total member PageData date=BILLDATE:yyyy-MM-dd/yyyy-MM@Type group=BILLDATE gsum=VIPCOUNT:#
            210020710_01 list member PageData
            21002071101 list balanceadjust PageData sum=billcount:#,totalmoney:Money join=VipId:member:NAME:VipName,VipId:member:Code:VipCode,VipId:member:VipFlag:VipFlag,VipId:member:IMAGEURL:IMAGEURL,ShopId:shop:SHOPNAME:ShopName,UserID:user:UserName:UserName date=DATESTR each=OldMoney:NowMoney-Money
            21002071102 list pointadjust PageData sum=billcount:#,totalmoney:Integral join=VipId:member:NAME:VipName,VipId:member:Code:VipCode,VipId:member:VipFlag:VipFlag,VipId:member:IMAGEURL:IMAGEURL,ShopId:shop:SHOPNAME:ShopName,UserID:user:UserName:UserName date=DATESTR each=OldIntegral:NowIntegral-Integral
            21002071103 list vipcard PageData sum=billcount:#
            50101001 sms phone=MobileNo
            50101002 register sms=verifycode:mobileno
            50101003 trial
            50101004 resetpwd sms=Code:MobileNo
            50101005 login join=INTEGRALTYPEID:jfrule:NAME:INTEGRALTYPENAME,INTEGRALTYPEID:jfrule:Rate:INTEGRALTYPERATE
            50101006 get company . id=Companyid date=InvalidDate:yyyy-MM-dd:InvalidDate
            50101007 save company id=Companyid map=CompanyName:Name
            50101009 save company id=CompanyId
            50101010 echo sms=Code:PhoneNo
            50101011 time
            50101015 save user id=userid out=id
            50101016 save user id=UserID
            50101017 save user id=UserID match=OldPswd:Password map=NewPswd:Password
            50101018 list user PageData
            50101019 perms
            50101020 save user id=UserID lines=List:userqx:UserID calc=PURVIEWCOUNT:IsPurview
            50101021 save user id=userid lines=list:usershop:UserID calc=SHOPCOUNT:#
            50101023 list shop PageData
            50101025 echo put=BarCode:http://203.0.113.10:8080/vip/register?shop={ShopID}
            50101030 clear sms=VerifyCode:mobileno IsBusi=bill,billline,recharge,balanceadjust,pointadjust,exchange,exchangeline,payflow,promotion,pregoods,coupon,couponuse IsVip=member,vipcard,viploss IsGoods=goods,goodssize,goodstype,stockmove IsPay=expense IsOther=employee,jfrule,discounttype,paytype,tips,expenseitem,desk
            50101031 save company id=CompanyId
            50102010101 regions
            50102010102 regions
            50102010103 regions
            50102010201 list discounttype List
            50102010203 save discounttype put=ISSYS:false,ISDEF:0
            50102010301 list jfrule List
            50102010303 save jfrule init=ISDEF:0 put=NAME:{Money}元={Integral}积分
            50102010305 save jfrule put=ISDEF:1 one=ISDEF
            50102010401 list employee List
            50102010403 save employee
            50102010501 list paytype List
            50102010503 save paytype put=ISSYS:false,ISDEF:0
            50102010504 delete paytype
            50102010505 save paytype put=ISDEF:1 one=ISDEF
            50102010601 list shop List
            50102010603 save shop id=ShopId map=ShopName:Name
            50102010711 list goodstype PageData by=PID
            50102010713 save goodstype id=Id out=Outid
            50102010714 delete goodstype id=Id
            50102010721 list goods PageData map=Mode:GoodsMode norm=status:1/0,IsGift:true/false by=TypeID,IsGift,GoodsMode,status sort=DescType:SALEQTY/STOCKQTY sum=FCOUNT:#,STOCKQTY:STOCKQTY,STOCKCOSTAMOUNT:STOCKQTY*Purprice in=SumTotalInfo
            50102010721_02 list goods PageData map=Mode:GoodsMode norm=status:1/0,IsGift:true/false by=TypeID,IsGift,GoodsMode,status sort=DescType:SALEQTY/STOCKQTY sum=FCOUNT:#,STOCKQTY:STOCKQTY,STOCKCOSTAMOUNT:STOCKQTY*Purprice in=SumTotalInfo join=ID:goods:ID:LongGoodsId,ID:goods:Name:LONGGOODSNAME,Typeid:goodstype:Name:TYPENAME
            50102010722 get goods obj with=SizeList:goodssize:GoodsId join=Typeid:goodstype:Name:TYPENAME
            50102010723 save goods id=Id out=Outid norm=Status:1/0,Isgift:true/false lines=SizeInfo:goodssize:GoodsId:SizeId calc=SIZECOUNT:# names=LONGSIZENAME:SizeName init=STOCKQTY:0
            50102010724 delete goods id=GoodsId
            50102010731 save stockmove out=BillId add=goods.STOCKQTY:Qty@GoodsId>CURSTOCK,goodssize.STOCKQTY:Qty@SizeId?
            50102010732 list stockmove PageData by=GoodsId,SizeId
            50102010801 list desk List asc=DescNo each=FCOUNT:bill.#?!PaytypeId@DeskId,MONEY:bill.Money?!PaytypeId@DeskId
            50102010803 save desk
            50102011001 list tips List
            50102011003 save tips id=Id out=Outid
            50102011004 delete tips id=Id
            501020201 save member out=ID map=PhoneNo:MobileNo,Passwd:Password put=STATUS:0,MONEY:0,INTEGRAL:0,OWEMONEY:0,PAYCOUNT:0,PAYMONEY:0,IMAGEURL:http://203.0.113.10:8080/resources/vipimages/{ID}.png
            501020202 total member List group=VipFlag
            501020203 list member PageData by=VipFlag!,Status,DiscountTypeName! count=VipCount join=LevelID:discounttype:NAME:DISCOUNTNAME,LevelID:discounttype:NAME:DiscountTypeName,LevelID:discounttype:NAME:LEVELNAME,LevelID:discounttype:RATE:RATE,LevelID:discounttype:ID:DISCOUNTTYPEID where=PayCount:PAYCOUNT:ge,OweMoney:OWEMONEY:pos,ShowMoney:MONEY:pos,LossVip:LASTTIME:ago,birthday:BIRTHDATE:soon
            501020205 get member obj join=LevelID:discounttype:NAME:DISCOUNTNAME,LevelID:discounttype:NAME:LEVELNAME,LevelID:discounttype:RATE:RATE,LevelID:discounttype:ID:DISCOUNTTYPEID
            501020206 save member id=VipID map=VipCode:Code,VipName:Name
            501020207 save member id=VipId map=Md5Pass:Password
            501020208 save viploss out=BillId set=member.STATUS:{Type=0?1:0}@VipId
            501020210 delete member id=VipId
            501020221 list bill PageData need=PaytypeId sum=SumMoney:Money,SumBillCount:#,CalcCount:# as=Money:CURRMONEY
            501020222 list recharge PageData sum=SumMoney:AddMoney,SumBillCount:# join=PayTypeId:paytype:NAME:PAYTYPENAME
            501020223 list integralflow PageData as=Change:GETINTEGRAL,Before:CURRINTEGRAL,Remark:SM
            501020224 list moneyflow PageData as=BillType:BILLTYPENAME,Change:MONEY,Remark:PAYREMARK,After:CURRMONEY
            501020225 list coupon PageData by=IsValid
            501020301 save recharge out=BillId caption=会员充值 add=member.MONEY:AddMoney@VipId,member.MONEY:GiftMoney@VipId>VIPMONEY
            501020305 get recharge Obj id=BillId as=ID:BILLNO each=ADDSUMMONEY:AddMoney+GiftMoney join=CompanyId:company:CompanyName:COMPANYNAME,ShopId:shop:NAME:SHOPNAME,UserID:user:UserName:USERNAME,VipId:member:NAME:VIPNAME,VipId:member:CODE:VIPCODE,PayTypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:PhoneNo:SHOPTEL,ShopId:shop:Address:SHOPADDRESS
            501020311 save balanceadjust out=BillId caption=余额调整 add=member.MONEY:Money@VipId>NOWMONEY
            501020312 save pointadjust out=BillId caption=积分调整 add=member.INTEGRAL:Integral@VipId>NOWINTEGRAL
            501020313 save repay out=BillId caption=还款 add=member.OWEMONEY:-Money@VipId
            501020315 save exchange out=BillId caption=积分兑换 lines=GoodsDetail:exchangeline:BillId add=member.INTEGRAL:-PayIntegral@VipId take=GOODSNAME:goods.NAME@GoodsId
            501020317 get exchange Obj id=BillId with=GoodsObj:exchangeline:BillId as=ID:BILLNO join=CompanyId:company:CompanyName:COMPANYNAME,ShopId:shop:NAME:SHOPNAME,UserID:user:UserName:USERNAME,VipId:member:NAME:VIPNAME,VipId:member:CODE:VIPCODE,VipId:member:MONEY:VIPMONEY,VipId:member:INTEGRAL:CURRINTEGRAL,ShopId:shop:PhoneNo:SHOPTEL,ShopId:shop:Address:SHOPADDRESS
            501020322 list balanceadjust PageData as=Money:MONEY join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,VipId:member:IMAGEURL:IMAGEURL,ShopId:shop:SHOPNAME:SHOPNAME,UserID:user:UserName:USERNAME date=DATESTR
            501020323 list pointadjust PageData as=Integral:INTEGRAL join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,VipId:member:IMAGEURL:IMAGEURL,ShopId:shop:SHOPNAME:SHOPNAME,UserID:user:UserName:USERNAME date=DATESTR
            501020402 save bill id=BillId out=OutBillId lines=GoodsDetail:billline:BillId calc=Money:Price*Qty init=FTIME:{now:t},Status:2 take=DeskName:desk.NAME@DeskId,DeskCode:desk.CODE@DeskId,OrderTypeName:ordertype.NAME@OrderTypeId,GoodsName:goods.NAME@GoodsId,SizeName:goodssize.SizeName@SizeId names=LongGoodsName:GoodsName
            501020403 bill bill Obj with=GoodsList:billline:BillId
            501020404 void caption=撤单
            501020405_V1 pay caption=会员消费
            501020406 bill bill Obj with=GoodsObj:billline:BillId join=CompanyId:company:CompanyName:COMPANYNAME
            501020412 bill bill Obj with=GoodsObj:billline:BillId join=CompanyId:company:CompanyName:COMPANYNAME
            501020413 save bill id=BillId lines=GoodsDetail:billline:BillId+ calc=Money:Price*Qty take=GoodsName:goods.NAME@GoodsId,SizeName:goodssize.SizeName@SizeId names=LongGoodsName:GoodsName
            501020431 list bill List by=DeskId! need=!PaytypeId
            501020436 list bill PageData by=BillType,Status,OrderTypeID
            501020437 save bill id=BillID
            501020601 list expenseitem List
            501020603 save expenseitem id=Id out=OutId
            501020604 delete expenseitem id=Id
            501020611 save expense out=BillId map=Money:EXPENDMONEY rows=payflow:PayTypeId={PayTypeId}&Money=-{Money}&DMONEY={Money}&BILLTYPENAME=支出&SM={Remark}
            501020612 list expense PageData by=PayTypeId,ItemId sum=SumMoney:Money,SumCount:# as=ID:BILLID join=ItemId:expenseitem:NAME:ITEMNAME,PayTypeId:paytype:NAME:PAYTYPENAME,EmpId:employee:NAME:EMPNAME,ShopId:shop:SHOPNAME:SHOPNAME date=DATESTR
            501020701 list paytype List as=ID:PAYTYPEID,NAME:PAYTYPENAME each=FIRSTMONEY:payflow.FirstMoney@PayTypeId,ADDMONEY:payflow.CMONEY@PayTypeId,REDMONEY:payflow.DMONEY@PayTypeId,CURMONEY:payflow.Money@PayTypeId
            501020702 save payflow key=PayTypeId,ShopId,BILLTYPENAME put=BILLTYPENAME:期初 map=FirstMoney:Money
            501020703 save transfer out=BillId rows=payflow:PayTypeId={OutPaytypeId}&Money=-{Money}&DMONEY={Money}&BILLTYPENAME=转出&SM={Remark},payflow:PayTypeId={InPaytypeId}&Money={Money}&CMONEY={Money}&BILLTYPENAME=转入&SM={Remark}
            501020705 list payflow PageData by=PayTypeId sum=CMoney:CMONEY,DMoney:DMONEY,PayTypeAmount:Money join=PayTypeId:paytype:NAME:PAYTYPENAME,UserID:user:UserName:USERNAME date=DATESTR
            501020801 save promotion id=BillId out=BillId put=IsValid:0,IsStop:false,DateName:活动时间:{BeginDate:d}至{EndDate:d}
            501020802 list promotion PageData by=IsValid
            501020803 get promotion obj id=BillId
            501020804 save promotion id=BillId put=IsValid:1,IsStop:true
            501020805 save promotion id=BillId put=DateName:活动时间:{BeginDate:d}至{EndDate:d}
            501020806 save promotion id=BillId put=IsValid:0,IsStop:false
            501020811 save pregoods id=BillId out=BillId put=IsValid:0,IsStop:false,DateName:活动时间:{BeginDate:d}至{EndDate:d}
            501020812 list pregoods PageData by=IsValid join=GoodsId:goods:Name:GoodsName
            501020813 get pregoods obj id=BillId join=GoodsId:goods:Name:GoodsName
            501020814 save pregoods id=BillId put=IsValid:1,IsStop:true
            501020815 save pregoods id=BillId put=DateName:活动时间:{BeginDate:d}至{EndDate:d}
            501020821 save coupon id=BillId out=BillId put=IsValid:1,DateName:{BeginDate:d}至{EndDate:d}
            501020821_01 save coupon id=BillId out=BillId put=IsValid:1,ReceQty:{Qty},ReceiveTime:{now:t},DateName:{BeginDate:d}至{EndDate:d} lines=LitmitVipList:couponuse:BillId keep=CompanyId,Money,ReceiveTime map=MobileName:VipName
            501020823_01 list coupon PageData by=IsValid
            501020824_01 get coupon obj id=BillId
            501020825 save coupon id=BillId put=IsValid:0
            501020826 list couponuse PageData
            501020827 coupons
            501020828 save coupon id=BillId put=IsValid:1
            5010301 total ledger PayList group=PAYTYPEID gsum=MONEY:NET,FCOUNT:# sum=SaleMoney:bill.Money?PaytypeId,SaleCount:bill.#?PaytypeId,SaleVipMoney:bill.Money?PaytypeId?VipId,SaleVipCount:bill.#?PaytypeId?VipId,AddMoney:recharge.AddMoney,AddCount:recharge.#,ExpMoney:expense.Money,ExpCount:expense.#,GainMoney:NET ratio=FRATE:MONEY/*GainMoney
            5010301_01 list bill PageData need=PaytypeId as=Money:PAYMONEY join=PaytypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME,OrderTypeId:ordertype:NAME:ORDERTYPENAME date=FDATE
            5010301_02 list bill PageData need=PaytypeId,VipId as=Money:PAYMONEY join=PaytypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME,OrderTypeId:ordertype:NAME:ORDERTYPENAME date=FDATE
            5010301_03 list recharge PageData as=ID:BILLID join=PayTypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME date=FDATE
            5010301_04 list expense PageData join=ItemId:expenseitem:NAME:ITEMNAME,PayTypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME date=FDATE
            5010301_05 list ledger PageData by=PAYTYPEID join=ShopId:shop:SHOPNAME:SHOPNAME date=FDATE
            5010302 total billline GoodsList join=BillId:bill:PaytypeId:PAID,GoodsId:goods:Name:GOODSNAME,GoodsId:goods:Name:GOODNAME,GoodsId:goods:Purprice:COST need=PAID group=GoodsId gsum=QTY:Qty,MONEY:Price*Qty,GAINMONEY:Price*Qty-COST*Qty desc=MONEY sum=QTY:Qty,MONEY:Price*Qty,GAINMONEY:Price*Qty-COST*Qty,BILLCOUNT:#BillId,FBILLCOUNT:#BillId,PLAYERQTY:bill.PlayerQty?PaytypeId in=SumInfo ratio=ONEPRICE:MONEY/PLAYERQTY,BILLPRICE:MONEY/BILLCOUNT part=5010302.types,5010302.pay
            5010302.types total billline GoodsTypeList join=BillId:bill:PaytypeId:PAID,GoodsId:goods:Typeid:TYPEID,TYPEID:goodstype:Name:TYPENAME need=PAID group=TYPEID gsum=QTY:Qty,MONEY:Price*Qty sum=MONEY:Price*Qty in=TypeSum ratio=FRATE:MONEY/*MONEY
            5010302.pay total bill PayMoneyList need=PaytypeId as=PaytypeId:PAYTYPEID join=PaytypeId:paytype:NAME:PAYTYPENAME group=PaytypeId gsum=SALEMONEY:Money,SALECOUNT:#
            5010303_01 list recharge PageData sum=BillCount:#,SumMoney:AddMoney as=ID:BILLID join=VipId:member:NAME:VIPNAME,PayTypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME date=DATESTR
            5010303_02 list bill PageData need=PaytypeId sum=BillCount:#,SumMoney:Money as=Money:PAYMONEY join=PaytypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME,OrderTypeId:ordertype:NAME:ORDERTYPENAME date=DATESTR
            5010303_03 list expense PageData sum=BillCount:#,SumMoney:Money as=ID:BILLID join=ItemId:expenseitem:NAME:ITEMNAME,PayTypeId:paytype:NAME:PAYTYPENAME,ShopId:shop:SHOPNAME:SHOPNAME date=DATESTR
            5010303_04 total member PageData date=BILLDATE:yyyy-MM-dd/yyyy-MM@Type group=BILLDATE gsum=VIPCOUNT:# sum=BillCount:#
            5010305 total billline PageData join=BillId:bill:PaytypeId:PAID,GoodsId:goods:Purprice:COST need=PAID date=DateStr group=DateStr gsum=BillCount:#BillId,QTY:Qty,MONEY:Price*Qty,GAINMONEY:Price*Qty-COST*Qty sum=BILLCOUNT:#BillId,QTY:Qty,MONEY:Price*Qty,GAINMONEY:Price*Qty-COST*Qty in=SumInfo ratio=BILLPRICE:MONEY/BILLCOUNT
            5010306 total billline PageData join=BillId:bill:PaytypeId:PAID,GoodsId:goods:Name:GOODSNAME,GoodsId:goods:Name:GOODNAME,GoodsId:goods:Purprice:COST need=PAID by=VipId! group=GoodsId gsum=QTY:Qty,MONEY:Price*Qty,GAINMONEY:Price*Qty-COST*Qty desc=MONEY sort=OrderType:QTY sum=QTY:Qty,MONEY:Price*Qty,GAINMONEY:Price*Qty-COST*Qty in=SumInfo
            5010307 total bill PageData need=PaytypeId as=VipId:VIPID join=VipId:member:NAME:VIPNAME,VipId:member:Code:VIPCODE,VipId:member:MOBILENO:MOBILENO,VipId:member:IMAGEURL:IMAGEURL group=VipId gsum=MONEY:Money,BILLCOUNT:# desc=MONEY sum=MONEY:Money,VIPMONEY:Money?VipId,CLIENTMONEY:Money-Money?VipId,VIPQTY:#?VipId,CLIENTQTY:#-#?VipId,VIPTOTALQTY:~member.#,VIPADDQTY:member.#,ADDMONEY:recharge.AddMoney in=SumInfo ratio=VIPRATE:VIPMONEY/MONEY,CLIENTRATE:CLIENTMONEY/MONEY
            5010308 total expense PageData as=ItemId:ITEMID join=ItemId:expenseitem:NAME:ITEMNAME group=ItemId gsum=MONEY:Money,BILLCOUNT:# desc=MONEY sum=MONEY:Money,BILLCOUNT:# in=SumInfo ratio=FRATE:MONEY/*MONEY
            5010309 total bill List need=PaytypeId date=DAYNAME:MM-dd,WEEKNAME:EEEE group=DAYNAME gsum=BILLCOUNT:#,MONEY:Money,PLAYERQTY:PlayerQty sum=SumQty:PlayerQty ratio=ONEPRICE:MONEY/PLAYERQTY,FRATE:PLAYERQTY/*SumQty part=5010309.types
            5010309.types total bill SumInfo need=PaytypeId as=OrderTypeId:ORDERTYPEID join=OrderTypeId:ordertype:NAME:ORDERTYPENAME group=OrderTypeId gsum=BILLCOUNT:#,MONEY:Money,PLAYERQTY:PlayerQty
            """;

    static final Map<String, Line> LINES = new HashMap<>();

    static {
        for (String text : TEXT.split("\n")) {
            if (!text.isBlank()) {
                Line line = new Line(text.trim().split("\\s+"));
                LINES.put(line.code, line);
            }
        }
    }

    static class Line {
        final String code, op, set, key;
        final Map<String, String> opts = new LinkedHashMap<>();

        Line(String[] t) {
            List<String> pos = new ArrayList<>();
            for (String s : t) {
                if (s.contains("=")) opts.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1)); else pos.add(s);
            }
            code = pos.get(0);
            op = pos.get(1);
            set = pos.size() > 2 ? pos.get(2) : "";
            key = pos.size() > 3 ? pos.get(3) : "";
        }

        String opt(String name) {
            return opts.get(name);
        }

        String opt(String name, String dflt) {
            return opts.getOrDefault(name, dflt);
        }

        List<String> list(String name) {
            return opts.containsKey(name) ? List.of(opts.get(name).split(",")) : List.of();
        }

        /** Pairs "a:b" of a comma-separated option (a value keeps any further colons). */
        List<String[]> pairs(String name) {
            List<String[]> out = new ArrayList<>();
            for (String p : list(name)) out.add(p.split(":", 2));
            return out;
        }
    }
}

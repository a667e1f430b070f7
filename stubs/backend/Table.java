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
 * Options: id=K (default ID), out=K,.. (answer keys that get the record's ID), put=K:V,.. (stored values; {Key} is
 * the request's value), lines=Field:SET:Link[+] (the JSON array in Field becomes the record's rows in SET, + appends),
 * calc=F:a*b (F = sum of a*b over those rows), add=SET.F:Key@IdKey,.. (adds the request's number, -Key subtracts,
 * to F of the record that IdKey names), match=Key:F (fails unless the record's F equals the request's Key),
 * init=K:V,.. (like put, for a new record and only where the request left K out; {now} is the time),
 * join=Out:SET.F@Key,.. (the record, and each of its rows, that holds Key gets F of SET's record with that ID),
 * names=Out:F (Out lists the F of all the record's rows).</li>
 * <li>list SET KEY: the rows that agree with the request's company, shop (ShipIDList, Shops), member, bill, date
 * range (BeginDate, EndDate) and Filter text, as PageData-shaped KEY (PageData, PagaData) or an array. by=K,..
 * filters on more keys, need=F,.. keeps rows with F (!F: without F), count=K, sum=K:expr,.. (in=K puts them in
 * object K), roll=K:SET.expr@Link,.. (each row gets expr over SET's rows whose Link is the row's ID). An expr adds
 * and subtracts terms [SET.]field[*field][?F..] (?!F: rows without F), or [SET.]# to count rows.</li>
 * <li>total SET [KEY]: the sums alone, or with group=F the rows grouped by F (each the group's first row plus
 * gsum=K:expr,..) under KEY.</li>
 * <li>get SET KEY: the record (id=K) under KEY ("." = into the content itself); with=Out:SET:Link,.. its rows.</li>
 * <li>delete SET (id=K); echo (out=K gets a new ID; put=K:V); time (ServerTime); clear (for each true request flag
 * Flag=SET,.. deletes the rows that agree with the request).</li>
 * <li>Accounts: sms (phone=K: a code to the log), register, trial, login, perms, regions, scanpay. Any line may
 * take sms=CodeKey:PhoneKey: it fails unless that code was sent to that phone.</li>
 * </ul>
 */
class Table {
    static final String TEXT = """
            000304_06 scanpay
            000306 scanpay
            000306_03 scanpay
            000306_V1 scanpay
            20610908 list shop list
            20640501 save feedback
            20660617 save user id=UserID
            2100100 time
            2100112 get company . id=Companyid
            2100120 echo sms=Code:PhoneNo
            2100123 sms phone=MobileNo
            2100127_01 get company obj id=CompanyId
            2100127_12 echo out=Code
            210020114 list goods PagaData by=TypeID,IsGift,GoodsMode
            210020140 total member List group=VipFlag
            21002060204 delete discounttype
            21002060205 save discounttype put=ISDEF:1
            21002060303 save paytype
            21002060701 list employee List
            21002070101 list recharge PageData sum=billcount:#,totalmoney:AddMoney
            21002070201 list bill PageData need=PaytypeId sum=billcount:#,totalmoney:Money
            21002070202 list billline List
            21002070301 list pointadjust PageData sum=billcount:#,totalmoney:Integral
            21002070401 list exchange PageData sum=billcount:#,totalintegral:PayIntegral
            21002070601 list member PageData by=VipFlag count=VipCount sum=TotalMoney:MONEY,TotalIntegral:INTEGRAL
            21002070601_01 list recharge PageData sum=TotalMoney:AddMoney
            21002070601_02 list pointadjust PageData sum=TotalIntegral:Integral
            21002070602 list vipcard PageData by=VipFlag,GoodsId count=VipCount
            21002070602_01 list vipcard PageData by=GoodsId count=VipCount
            21002070603 list vipcard PageData by=VipFlag,GoodsId count=VipCount
            21002070603_01 list vipcard PageData by=GoodsId count=VipCount
            21002070701 total billline PageData group=GoodsId gsum=SALEQTY:Qty,SALEMONEY:Price*Qty
            21002070702 list billline PageData by=GoodsId
            21002070801 total bill List need=PaytypeId group=SaleEmpId gsum=MONEY:Money sum=MONEY:Money in=Info
            21002070802 list bill PageData need=PaytypeId by=SaleEmpID
            21002070803 total recharge List group=SaleEmpId gsum=MONEY:AddMoney sum=MONEY:AddMoney in=Info
            21002070804 list recharge PageData by=SaleEmpID
            210020710 total member PageData group=ShopId gsum=COUNT:#
            210020710_01 list member PageData
            21002071101 list member PageData sum=MONEY:MONEY
            21002071102 list member PageData sum=INTEGRAL:INTEGRAL
            21002071103 list vipcard PageData
            50101001 sms phone=MobileNo
            50101002 register sms=verifycode:mobileno
            50101003 trial
            50101005 login
            50101006 get company . id=Companyid
            50101007 save company id=Companyid map=CompanyName:Name
            50101009 save company id=CompanyId
            50101010 echo sms=Code:PhoneNo
            50101011 time
            50101015 save user id=userid out=id
            50101016 save user id=UserID
            50101017 save user id=UserID match=OldPswd:Password map=NewPswd:Password
            50101018 list user PageData by=isstop
            50101019 perms
            50101020 save user id=UserID lines=List:userqx:UserID
            50101021 save user id=userid lines=list:usershop:UserID
            50101023 list shop PageData
            50101025 echo put=BarCode:http://203.0.113.10:8080/vip/register?shop={ShopID}
            50101030 clear sms=VerifyCode:mobileno IsBusi=bill,billline,recharge,balanceadjust,pointadjust,exchange,exchangeline,payflow,promotion,pregoods,coupon,couponuse IsVip=member,vipcard,viploss IsGoods=goods,goodssize IsPay=expense IsOther=employee,jfrule,discounttype,paytype,tips,expenseitem
            50101031 save company id=CompanyId
            50102010101 regions
            50102010102 regions
            50102010103 regions
            50102010201 list discounttype List
            50102010203 save discounttype
            50102010301 list jfrule List
            50102010303 save jfrule
            50102010305 save jfrule put=ISDEF:1
            50102010401 list employee List
            50102010501 list paytype List
            50102010503 save paytype
            50102010504 delete paytype
            50102010505 save paytype put=ISDEF:1
            50102010601 list shop List
            50102010711 list goodstype PageData by=PID
            50102010721 list goods PageData by=TypeID,IsGift,GoodsMode roll=SIZECOUNT:goodssize.#@GoodsId
            50102010721_02 list goods PageData by=TypeID,IsGift
            50102010722 get goods obj with=SizeList:goodssize:GoodsId
            50102010723 save goods id=Id out=Outid lines=SizeInfo:goodssize:GoodsId
            50102010724 delete goods id=GoodsId
            50102010801 list desk List roll=FCOUNT:bill.#?!PaytypeId@DeskId,MONEY:bill.Money?!PaytypeId@DeskId
            50102010803 save desk
            50102011001 list tips List
            501020201 save member out=ID map=PhoneNo:MobileNo,Passwd:Password
            501020202 total member List group=VipFlag
            501020203 list member PageData by=VipFlag,Status count=VipCount
            501020205 get member obj
            501020206 save member id=VipID map=VipCode:Code,VipName:Name
            501020207 save member id=VipId map=Md5Pass:Password
            501020208 save viploss out=BillId
            501020210 delete member id=VipId
            501020221 list bill PageData need=PaytypeId sum=SumMoney:Money,SumBillCount:#,CalcCount:#
            501020222 list recharge PageData sum=SumMoney:AddMoney,SumBillCount:#
            501020301 save recharge out=BillId add=member.MONEY:AddMoney@VipId,member.MONEY:GiftMoney@VipId
            501020305 get recharge Obj id=BillId
            501020311 save balanceadjust out=BillId add=member.MONEY:Money@VipId
            501020312 save pointadjust out=BillId add=member.INTEGRAL:Integral@VipId
            501020315 save exchange out=BillId lines=GoodsDetail:exchangeline:BillId add=member.INTEGRAL:-PayIntegral@VipId
            501020317 get exchange Obj id=BillId with=GoodsObj:exchangeline:BillId
            501020322 list balanceadjust PageData
            501020323 list pointadjust PageData
            501020402 save bill id=BillId out=OutBillId lines=GoodsDetail:billline:BillId calc=Money:Price*Qty init=FTIME:{now},Status:2 join=DeskName:desk.NAME@DeskId,DeskCode:desk.CODE@DeskId,OrderTypeName:ordertype.NAME@OrderTypeId,GoodsName:goods.NAME@GoodsId,SizeName:goodssize.SizeName@SizeId names=LongGoodsName:GoodsName
            501020403 get bill Obj id=BillId with=GoodsList:billline:BillId
            501020404 delete bill id=BillId
            501020405_V1 save bill id=NoteBillId out=OutBillId,BillId put=Status:1
            501020406 get bill Obj id=BillId with=GoodsObj:billline:BillId
            501020412 get bill Obj id=BillId with=GoodsObj:billline:BillId
            501020413 save bill id=BillId lines=GoodsDetail:billline:BillId+ calc=Money:Price*Qty join=GoodsName:goods.NAME@GoodsId,SizeName:goodssize.SizeName@SizeId names=LongGoodsName:GoodsName
            501020431 list bill List by=DeskId need=!PaytypeId
            501020436 list bill PageData by=BillType,Status,OrderTypeID
            501020437 save bill id=BillID
            501020601 list expenseitem List
            501020603 save expenseitem id=Id out=OutId
            501020604 delete expenseitem id=Id
            501020611 save expense out=BillId map=Money:EXPENDMONEY
            501020612 list expense PageData by=PayTypeId,ItemId sum=SumMoney:Money,SumCount:#
            501020701 total payflow List group=PayTypeId gsum=FIRSTMONEY:FirstMoney,CURMONEY:FirstMoney
            501020702 save payflow
            501020703 save payflow out=BillId
            501020705 list payflow PageData by=PayTypeId sum=CMoney:FirstMoney,DMoney:Money,PayTypeAmount:FirstMoney-Money
            501020801 save promotion out=BillId put=IsValid:1
            501020802 list promotion PageData by=IsValid
            501020803 get promotion obj id=BillId
            501020804 save promotion id=BillId put=IsValid:0
            501020805 save promotion id=BillId
            501020806 save promotion id=BillId put=IsValid:1
            501020811 save pregoods id=BillId out=BillId put=IsValid:1
            501020812 list pregoods PageData by=IsValid
            501020813 get pregoods obj id=BillId
            501020814 save pregoods id=BillId put=IsValid:0
            501020815 save pregoods id=BillId
            501020821 save coupon out=BillId put=IsValid:1
            501020821_01 save coupon id=BillId out=BillId put=IsValid:1
            501020823_01 list coupon PageData by=IsValid
            501020824_01 get coupon obj id=BillId
            501020825 save coupon id=BillId put=IsValid:0
            501020826 list couponuse PageData
            501020828 save coupon id=BillId put=IsValid:1
            5010301 total bill PayList need=PaytypeId group=PaytypeId gsum=MONEY:Money,FCOUNT:# sum=SaleMoney:Money,SaleCount:#,SaleVipMoney:Money?VipId,SaleVipCount:#?VipId,AddMoney:recharge.AddMoney,AddCount:recharge.#,ExpMoney:expense.Money,ExpCount:expense.#,GainMoney:Money+recharge.AddMoney-expense.Money
            5010301_01 list bill PageData need=PaytypeId
            5010301_02 list bill PageData need=PaytypeId,VipId
            5010301_03 list recharge PageData
            5010301_04 list expense PageData
            5010301_05 list bill PageData need=PaytypeId by=PayTypeId
            5010302 total billline GoodsList group=GoodsId gsum=SALEQTY:Qty,SALEMONEY:Price*Qty sum=SALEQTY:Qty,SALEMONEY:Price*Qty in=SumInfo
            5010303_01 list recharge PageData sum=BillCount:#,SumMoney:AddMoney
            5010303_02 list bill PageData need=PaytypeId,VipId sum=BillCount:#,SumMoney:Money
            5010303_03 list bill PageData need=PaytypeId sum=BillCount:#,SumMoney:Money
            5010303_04 list member PageData sum=BillCount:#,SumMoney:DepositMoney
            5010305 total billline PageData group=GoodsId gsum=SALEQTY:Qty,SALEMONEY:Price*Qty sum=SALEQTY:Qty,SALEMONEY:Price*Qty in=SumInfo
            5010306 total billline PageData group=GoodsId gsum=SALEQTY:Qty,SALEMONEY:Price*Qty sum=SALEQTY:Qty,SALEMONEY:Price*Qty in=SumInfo
            5010307 list member PageData sum=VipCount:#,MONEY:MONEY,INTEGRAL:INTEGRAL in=SumInfo
            5010308 total expense PageData group=ItemId gsum=MONEY:Money sum=MONEY:Money,COUNT:# in=SumInfo
            5010309 total bill List need=PaytypeId group=ShopId gsum=QTY:PlayerQty sum=SumQty:PlayerQty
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

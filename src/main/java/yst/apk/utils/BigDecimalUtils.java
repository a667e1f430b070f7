/*
 * Null-tolerant BigDecimal arithmetic and number formatting helpers, all static and stateless.
 * Addition and subtraction treat a null operand as zero. Division and multiplication read their
 * inputs through doubleValue() and round half-up to the requested scale. Division returns a
 * caller-supplied default on null input or failure, and format hands back the input text when it
 * cannot be formatted.
 */
package yst.apk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BigDecimalUtils {
    //安全相加
    public static BigDecimal safeAdd(BigDecimal bigDecimal, BigDecimal... bigDecimalN)
    {
        // A null first operand starts the sum at zero, so safeAdd(null, 2, null) gives 2.
        if(null == bigDecimal)
        {
            bigDecimal = BigDecimal.ZERO;
        }
        // A null varargs array skips the loop and returns the first operand, or zero if that was
        // null.
        if(null != bigDecimalN)
        {
            for (BigDecimal bigDecimalOne:bigDecimalN
                 ) {
                if(null == bigDecimalOne)
                {
                    bigDecimalOne = BigDecimal.ZERO;
                }
                bigDecimal  = bigDecimal.add(bigDecimalOne);
            }
        }
        return bigDecimal;
    }
    /**
     *
     * @param falg 结果如果为小于0 是否置0
     * @param bigDecimal 被减数
     * @param bigDecimalN 减数
     */
    //安全相减
    public static BigDecimal safeSubTract(Boolean falg, BigDecimal bigDecimal, BigDecimal... bigDecimalN)
    {
        if(null == bigDecimal)
        {
            bigDecimal = BigDecimal.ZERO;
        }
        if(null != bigDecimalN)
        {
            for (BigDecimal bigDecimalOne:bigDecimalN
                    ) {
                if(null == bigDecimalOne)
                {
                    bigDecimalOne = BigDecimal.ZERO;
                }
                bigDecimal  = bigDecimal.subtract(bigDecimalOne);
            }
        }
        // Negative results are clamped only when falg is true: safeSubTract(true, 3, 5) gives 0,
        // while false gives -2. falg is unboxed here, so passing null throws NullPointerException.
        if(falg && bigDecimal.compareTo(BigDecimal.ZERO) == -1)
        {
            bigDecimal = BigDecimal.ZERO;
        }
        return bigDecimal;
    }

    /**
     * 安全除法
     * @param dividend 被除数
     * @param divisor 除数
     * @param divideDefaultValue 异常时的默认值
     * @param scale 保留的小数位数
     */
    public static <T extends Number> BigDecimal safeDivide(T dividend, T divisor, BigDecimal divideDefaultValue, int scale)
    {
        BigDecimal bigDecimal = divideDefaultValue;
        try
        {
            if(dividend == null || divisor == null)
            {
                bigDecimal = divideDefaultValue;
            }
            else{
                // Both operands pass through double, so precision is limited to a double's. A zero
                // divisor throws ArithmeticException, which is caught below and gives the default.
                // Example: 10 / 3 with scale 2 gives 3.33.
                bigDecimal = BigDecimal.valueOf(dividend.doubleValue()).divide(BigDecimal.valueOf(divisor.doubleValue()), scale, RoundingMode.HALF_UP);
            }
        }catch (Exception e)
        {
            bigDecimal = divideDefaultValue;
        }
        return bigDecimal;
    }

    /**
     * 安全相乘
     * @param factor1 因数1
     * @param factor2 因数2
     * @param scale 保留的小数位数
     * @param <T> 数值类型
     */
    public static <T extends Number> BigDecimal safeMultiply(T factor1, T factor2, int scale)
    {
        BigDecimal bigDecimal;

        // A null factor returns BigDecimal.ZERO at scale 0, not at the requested scale.
        if(factor1 == null || factor2 == null)
        {
            bigDecimal = BigDecimal.ZERO;
        }
        else{
            // The full product is rounded once at the end: 2.5 × 1.25 = 3.125, which becomes 3.13
            // at scale 2.
            bigDecimal = BigDecimal.valueOf(factor1.doubleValue())
                    .multiply(BigDecimal.valueOf(factor2.doubleValue()))
                    .setScale(scale, RoundingMode.HALF_UP);
        }
        return bigDecimal;
    }

    /**
     * 由于BigDecimal，直接输出的值非常大，为了方便阅读，转为字符串显示
     * 格式化失败时原样返回
     */
    public static String format(String numeric, String formatStr)
    {
        String result = "";
        // The pattern is compiled outside the try, so an invalid formatStr throws to the caller. A
        // numeric that BigDecimal cannot parse, including null, is caught and returned as given.
        DecimalFormat df = new DecimalFormat(formatStr);
        try
        {
            result = df.format(new BigDecimal(numeric));
        }catch (Exception e)
        {
            result = numeric;
        }
        return result;
    }
}

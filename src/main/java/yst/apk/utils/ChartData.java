/*
 * Chart entry contract exposing a text label and a float value.
 */
package yst.apk.utils;

public interface ChartData  {



    public String getName() ;

    public float getValue() ;
}

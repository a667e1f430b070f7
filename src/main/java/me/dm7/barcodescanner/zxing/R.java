package me.dm7.barcodescanner.zxing;

public final class R {
    public static final class attr {
        public static final int shouldScaleToFill = 0x7f030175;
    }

    public static final class color {
        public static final int viewfinder_border = 0x7f05011e;
        public static final int viewfinder_laser = 0x7f05011f;
        public static final int viewfinder_mask = 0x7f050120;
    }

    public static final class integer {
        public static final int viewfinder_border_length = 0x7f09000b;
        public static final int viewfinder_border_width = 0x7f09000c;
    }

    public static final class styleable {
        public static final int BarcodeScannerView_shouldScaleToFill = 0x00000000;
        public static final int[] BarcodeScannerView = {0x7f030175};
    }
}

package com.privetor.callevan;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int screen=0x7f020001;
    }
    public static final class id {
        public static final int bannerContainer=0x7f060000;
        public static final int bannerContainer10=0x7f060009;
        public static final int bannerContainer2=0x7f060001;
        public static final int bannerContainer3=0x7f060002;
        public static final int bannerContainer4=0x7f060003;
        public static final int bannerContainer5=0x7f060004;
        public static final int bannerContainer6=0x7f060005;
        public static final int bannerContainer7=0x7f060006;
        public static final int bannerContainer8=0x7f060007;
        public static final int bannerContainer9=0x7f060008;
        public static final int btnRefresh=0x7f06000b;
        public static final int txtJifen=0x7f06000a;
        public static final int txtJifen213=0x7f06000c;
    }
    public static final class layout {
        public static final int advertisement=0x7f030000;
        public static final int qqadvert=0x7f030001;
    }
    public static final class string {
        public static final int activity_name=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int launcher_name=0x7f050001;
    }
    public static final class xml {
        public static final int config=0x7f040000;
    }
}

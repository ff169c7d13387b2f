package com.pribelio.order;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131165423;

        public static int ic_launcher_foreground = 2131165424;
    }

    public static final class id {
        private id() {}

        public static int cl_content = 2131230878;

        public static int et_comment_content = 2131230962;

        public static int fl_tag = 2131230990;

        public static int fragment_container = 2131230996;

        public static int iv_delete_img = 2131231056;

        public static int iv_goods_img = 2131231063;

        public static int iv_local_img = 2131231070;

        public static int iv_shop_img = 2131231084;

        public static int ll_add = 2131231109;

        public static int ll_add_picture = 2131231110;

        public static int rl_title = 2131231312;

        public static int rv_common = 2131231322;

        public static int stv_submit = 2131231423;

        public static int tv_discontent = 2131231531;

        public static int tv_goods_name = 2131231541;

        public static int tv_multi_select = 2131231552;

        public static int tv_shop_name = 2131231572;

        public static int tv_tag_name = 2131231578;

        public static int v_line = 2131231600;
    }

    public static final class layout {
        private layout() {}

        public static int activity_order_test = 2131427366;

        public static int activity_write_comment = 2131427379;

        public static int item_add_local_pic = 2131427405;

        public static int item_flow_tag = 2131427409;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623937;

        public static int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820586;
    }
}

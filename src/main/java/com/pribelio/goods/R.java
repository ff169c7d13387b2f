package com.pribelio.goods;

public final class R {

    public static final class drawable {

        public static int ic_launcher_background = 2131165423;
        public static int ic_launcher_foreground = 2131165424;

        private drawable() {
        }
    }

    public static final class id {

        public static int cl_item_root = 2131230882;
        public static int empty_view = 2131230954;
        public static int fragment_container = 2131230996;
        public static int ic_arrow_right_more = 2131231016;
        public static int iv_arrow_right_more = 2131231046;
        public static int iv_classify_menu = 2131231054;
        public static int iv_factory_logo = 2131231060;
        public static int iv_filter_arrow = 2131231061;
        public static int iv_goods_cover = 2131231062;
        public static int iv_price_arrow = 2131231077;
        public static int iv_sales_arrow = 2131231080;
        public static int iv_search = 2131231081;
        public static int iv_third_category_pic = 2131231088;
        public static int ll_factory_info = 2131231114;
        public static int ll_filter = 2131231115;
        public static int ll_filter_condition = 2131231116;
        public static int ll_first = 2131231117;
        public static int ll_goods_info = 2131231118;
        public static int ll_multi_title = 2131231121;
        public static int ll_price = 2131231127;
        public static int ll_sales = 2131231130;
        public static int ll_search = 2131231131;
        public static int ll_top = 2131231137;
        public static int rl_title = 2131231312;
        public static int rv_common = 2131231322;
        public static int rv_first_category = 2131231323;
        public static int rv_multi_category = 2131231324;
        public static int rv_third_category = 2131231330;
        public static int slid_tab_layout = 2131231368;
        public static int smart_refresh_layout = 2131231370;
        public static int status_bar_view = 2131231404;
        public static int stv_clear_history = 2131231408;
        public static int stv_mark = 2131231415;
        public static int tv_classify = 2131231522;
        public static int tv_default = 2131231528;
        public static int tv_factory_name = 2131231534;
        public static int tv_filter = 2131231535;
        public static int tv_first_short_name = 2131231537;
        public static int tv_mart_price = 2131231548;
        public static int tv_multi_title_name = 2131231553;
        public static int tv_name = 2131231555;
        public static int tv_no_search_records = 2131231557;
        public static int tv_price = 2131231558;
        public static int tv_sales = 2131231565;
        public static int tv_sales_num = 2131231566;
        public static int tv_search_records = 2131231567;
        public static int tv_third_short_name = 2131231579;
        public static int v_diver = 2131231598;
        public static int v_line = 2131231600;
        public static int view_pager = 2131231612;
        public static int web_view = 2131231620;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_category = 2131427360;
        public static int activity_goods_detail = 2131427361;
        public static int activity_goods_list = 2131427362;
        public static int activity_search = 2131427372;
        public static int activity_xing_yuan_dan_test = 2131427380;
        public static int fragment_goods = 2131427400;
        public static int fragment_xing_yuan_dan = 2131427403;
        public static int item_common_goods = 2131427407;
        public static int item_first_category = 2131427408;
        public static int item_home_category_tab = 2131427411;
        public static int item_search_footer = 2131427417;
        public static int item_search_records = 2131427418;
        public static int item_second_category = 2131427419;
        public static int item_second_muilt_category = 2131427420;
        public static int item_third_category = 2131427424;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {

        public static int app_name = 2131820586;

        private string() {
        }
    }

    private R() {
    }
}

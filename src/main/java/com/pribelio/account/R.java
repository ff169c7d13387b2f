package com.pribelio.account;

/**
 * R 资源文件
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int check_box_agree = 2131230869;
        public static int fragment_container = 2131230996;
        public static int cl_basic_info = 2131230874;
        public static int iv_user_head_img = 2131231090;
        public static int iv_basic_arrow = 2131231048;
        public static int cl_invoice_header_management = 2131230881;
        public static int iv_invoice_header_management_arrow = 2131231068;
        public static int cl_set_payment_password = 2131230885;
        public static int iv_set_payment_password_arrow = 2131231082;
        public static int v_set_payment_password_line = 2131231604;
        public static int cl_delivery_address_management = 2131230879;
        public static int iv_delivery_address_management_arrow = 2131231057;
        public static int v_delivery_address_management_line = 2131231597;
        public static int cl_change_login_password = 2131230877;
        public static int iv_change_login_password_arrow = 2131231050;
        public static int v_change_login_password_line = 2131231596;
        public static int cl_modify_mobile_phone = 2131230883;
        public static int iv_modify_mobile_phone_arrow = 2131231072;
        public static int cl_cancel_account = 2131230876;
        public static int iv_cancel_account_arrow = 2131231049;
        public static int v_line_one = 2131231601;
        public static int web_view = 2131231620;
        public static int rl_title = 2131231312;
        public static int iv_header_img = 2131231066;
        public static int tv_name = 2131231555;
        public static int iv_message = 2131231071;
        public static int iv_setting = 2131231083;
        public static int rv_person_record = 2131231326;
        public static int ll_all_order = 2131231111;
        public static int tv_all_order = 2131231513;
        public static int rv_order_state = 2131231325;
        public static int tv_header = 2131231545;
        public static int iv_header_arrow = 2131231065;
        public static int v_header_line = 2131231599;
        public static int tv_state = 2131231575;
        public static int cl_top = 2131230886;
        public static int ll_shop_top = 2131231134;
        public static int tv_user_id = 2131231583;
        public static int iv_icon = 2131231067;
        public static int stv_confirm = 2131231409;
        public static int ll_first = 2131231117;
        public static int et_phone_name = 2131230968;
        public static int ll_phone_account = 2131231125;
        public static int et_phone_num = 2131230969;
        public static int tv_sms_account_login = 2131231573;
        public static int ll_password = 2131231123;
        public static int tv_welcome_to_register = 2131231586;
        public static int ll_verification_code = 2131231138;
        public static int et_verification_code = 2131230971;
        public static int tv_get_verification_code = 2131231540;
        public static int et_invitation_code = 2131230964;
        public static int et_password = 2131230967;
        public static int et_confirm_password = 2131230963;
        public static int ll_register_agreement = 2131231129;
        public static int tv_had_read = 2131231544;
        public static int tv_register_agreement = 2131231561;
        public static int tv_privacy_agreement = 2131231559;
        public static int stv_next_step = 2131231416;
        public static int tv_welcome_to_login = 2131231585;
        public static int tv_goto_login = 2131231543;
        public static int tv_no_account = 2131231556;
        public static int stv_register = 2131231419;
        public static int tv_retrieve_password = 2131231563;
        public static int tv_forget_password = 2131231539;
        public static int status_bar_view = 2131231404;
        public static int ll_info = 2131231119;
        public static int stv_order_count = 2131231418;
        public static int ll_order_state = 2131231122;
        public static int stv_one = 2131231417;
        public static int stv_two = 2131231425;
        public static int stv_three = 2131231424;
        public static int stv_four = 2131231410;
        public static int ll_setting = 2131231132;
        public static int stv_cancel_account = 2131231407;
        public static int ll_privacy_agreement = 2131231128;
        public static int tv_settlement_info = 2131231571;
        public static int sv_company_type = 2131231438;
        public static int sv_recommended_companies = 2131231446;
        public static int sv_business_license_photo = 2131231434;
        public static int sv_industry = 2131231444;
        public static int sv_employees_number = 2131231442;
        public static int sv_registered_capital = 2131231448;
        public static int sv_company_phone = 2131231437;
        public static int sv_business_scope = 2131231435;
        public static int sv_business_license_number = 2131231433;
        public static int sv_business_license_name = 2131231432;
        public static int sv_account_opening_License = 2131231431;
        public static int sv_shop = 2131231449;
        public static int sv_detail_address = 2131231441;
        public static int sv_city = 2131231436;
        public static int sv_mail = 2131231445;
        public static int sv_contacts_number = 2131231440;
        public static int sv_founded_time = 2131231443;
        public static int sv_contacts = 2131231439;
        public static int sv_reference = 2131231447;
        public static int stv_upload_avatar = 2131231426;
        public static int cl_header = 2131230880;
        public static int ll_message = 2131231120;
        public static int rv_settle_in = 2131231327;
        public static int stv_login = 2131231412;
        public static int stv_login_or_register = 2131231413;
        public static int stv_logout = 2131231414;
        public static int tv_basic_info = 2131231518;
        public static int tv_cancel_account = 2131231520;
        public static int tv_change_login_password = 2131231521;
        public static int tv_corporate_info = 2131231524;
        public static int tv_delivery_address_management = 2131231529;
        public static int tv_enterprise_info = 2131231533;
        public static int tv_invoice_header_management = 2131231546;
        public static int tv_message = 2131231550;
        public static int tv_modify_mobile_phone = 2131231551;
        public static int tv_my_order = 2131231554;
        public static int tv_register_now = 2131231562;
        public static int tv_set_payment_password = 2131231569;
        public static int tv_setting = 2131231570;
        public static int tv_user_name = 2131231584;
        public static int v_line_three = 2131231602;
        public static int v_line_two = 2131231603;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_account_settings = 2131427358;
        public static int activity_cancel_account = 2131427359;
        public static int activity_login = 2131427363;
        public static int activity_modify_avatar = 2131427365;
        public static int activity_person_center_test = 2131427367;
        public static int activity_person_h5 = 2131427368;
        public static int activity_register = 2131427369;
        public static int activity_register_protocol = 2131427370;
        public static int activity_reset_password = 2131427371;
        public static int activity_shop_basic = 2131427373;
        public static int activity_shop_enterprise = 2131427375;
        public static int fragment_person_center = 2131427401;
        public static int item_group = 2131427410;
        public static int item_order_state = 2131427416;
        public static int shop_settled_common_top = 2131427535;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131820586;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 2131165423;
        public static int ic_launcher_foreground = 2131165424;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }
}

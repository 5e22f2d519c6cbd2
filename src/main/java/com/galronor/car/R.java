package com.galronor.car;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static final int _xpopup_adapter_text = 0x7f0b0000;

    public static final int _xpopup_adapter_text_match = 0x7f0b0001;

    public static final int _xpopup_attach_impl_list = 0x7f0b0002;

    public static final int _xpopup_attach_popup_view = 0x7f0b0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

    public static final int _xpopup_center_impl_confirm = 0x7f0b0006;

    public static final int _xpopup_center_impl_list = 0x7f0b0007;

    public static final int _xpopup_center_impl_loading = 0x7f0b0008;

    public static final int _xpopup_center_popup_view = 0x7f0b0009;

    public static final int _xpopup_divider = 0x7f0b000a;

    public static final int _xpopup_drawer_popup_view = 0x7f0b000b;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0b000c;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0b000d;

    public static final int _xpopup_part_shadow_popup_view = 0x7f0b000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

    public static final int abc_action_bar_title_item = 0x7f0b0010;

    public static final int abc_action_bar_up_container = 0x7f0b0011;

    public static final int abc_action_menu_item_layout = 0x7f0b0012;

    public static final int abc_action_menu_layout = 0x7f0b0013;

    public static final int abc_action_mode_bar = 0x7f0b0014;

    public static final int abc_action_mode_close_item_material = 0x7f0b0015;

    public static final int abc_activity_chooser_view = 0x7f0b0016;

    public static final int abc_activity_chooser_view_list_item = 0x7f0b0017;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0018;

    public static final int abc_alert_dialog_material = 0x7f0b0019;

    public static final int abc_alert_dialog_title_material = 0x7f0b001a;

    public static final int abc_cascading_menu_item_layout = 0x7f0b001b;

    public static final int abc_dialog_title_material = 0x7f0b001c;

    public static final int abc_expanded_menu_layout = 0x7f0b001d;

    public static final int abc_list_menu_item_checkbox = 0x7f0b001e;

    public static final int abc_list_menu_item_icon = 0x7f0b001f;

    public static final int abc_list_menu_item_layout = 0x7f0b0020;

    public static final int abc_list_menu_item_radio = 0x7f0b0021;

    public static final int abc_popup_menu_header_item_layout = 0x7f0b0022;

    public static final int abc_popup_menu_item_layout = 0x7f0b0023;

    public static final int abc_screen_content_include = 0x7f0b0024;

    public static final int abc_screen_simple = 0x7f0b0025;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0026;

    public static final int abc_screen_toolbar = 0x7f0b0027;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0028;

    public static final int abc_search_view = 0x7f0b0029;

    public static final int abc_select_dialog_material = 0x7f0b002a;

    public static final int abc_tooltip = 0x7f0b002b;

    public static final int activity_about = 0x7f0b002c;

    public static final int activity_contact_us = 0x7f0b002d;

    public static final int activity_home = 0x7f0b002e;

    public static final int activity_html = 0x7f0b002f;

    public static final int activity_main = 0x7f0b0030;

    public static final int activity_off = 0x7f0b0031;

    public static final int activity_opinions = 0x7f0b0032;

    public static final int activity_rich_text = 0x7f0b0033;

    public static final int activity_user_del = 0x7f0b0034;

    public static final int bottomsheet_lv = 0x7f0b0035;

    public static final int clife_loading_header = 0x7f0b0036;

    public static final int clife_loading_header2 = 0x7f0b0037;

    public static final int common_back_three_title_no = 0x7f0b0038;

    public static final int custom_app_popup = 0x7f0b0039;

    public static final int custom_app_popup1 = 0x7f0b003a;

    public static final int custom_dialog = 0x7f0b003b;

    public static final int custom_update_app = 0x7f0b003c;

    public static final int design_bottom_navigation_item = 0x7f0b003d;

    public static final int design_bottom_sheet_dialog = 0x7f0b003e;

    public static final int design_layout_snackbar = 0x7f0b003f;

    public static final int design_layout_snackbar_include = 0x7f0b0040;

    public static final int design_layout_tab_icon = 0x7f0b0041;

    public static final int design_layout_tab_text = 0x7f0b0042;

    public static final int design_menu_item_action_area = 0x7f0b0043;

    public static final int design_navigation_item = 0x7f0b0044;

    public static final int design_navigation_item_header = 0x7f0b0045;

    public static final int design_navigation_item_separator = 0x7f0b0046;

    public static final int design_navigation_item_subheader = 0x7f0b0047;

    public static final int design_navigation_menu = 0x7f0b0048;

    public static final int design_navigation_menu_item = 0x7f0b0049;

    public static final int design_text_input_end_icon = 0x7f0b004a;

    public static final int design_text_input_start_icon = 0x7f0b004b;

    public static final int dialog_ad_x = 0x7f0b004c;

    public static final int dialog_ios_alert = 0x7f0b004d;

    public static final int dialog_ios_alert_bottom = 0x7f0b004e;

    public static final int dialog_ios_alert_vertical = 0x7f0b004f;

    public static final int dialog_ios_center_item = 0x7f0b0050;

    public static final int dialog_loading_data = 0x7f0b0051;

    public static final int dialogutil_md_input = 0x7f0b0052;

    public static final int fragment_car = 0x7f0b0053;

    public static final int fragment_home = 0x7f0b0054;

    public static final int fragment_mine = 0x7f0b0055;

    public static final int item_art_list = 0x7f0b0056;

    public static final int item_bottomsheet_gv = 0x7f0b0057;

    public static final int item_bottomsheet_lv = 0x7f0b0058;

    public static final int item_btn_bottomalert = 0x7f0b0059;

    public static final int item_contact_list = 0x7f0b005a;

    public static final int item_home_adv_list = 0x7f0b005b;

    public static final int item_home_car_list = 0x7f0b005c;

    public static final int item_home_question_list = 0x7f0b005d;

    public static final int item_md_choose_multi = 0x7f0b005e;

    public static final int item_md_choose_single = 0x7f0b005f;

    public static final int layout_material_dialog = 0x7f0b0060;

    public static final int layout_shanyan_loading_item = 0x7f0b0061;

    public static final int layout_shanyan_login = 0x7f0b0062;

    public static final int layout_shanyan_navigationbar_item = 0x7f0b0063;

    public static final int layout_shanyan_privacy = 0x7f0b0064;

    public static final int layout_shanyan_privacy_item = 0x7f0b0065;

    public static final int listview_footer = 0x7f0b0066;

    public static final int listview_header = 0x7f0b0067;

    public static final int loading = 0x7f0b0068;

    public static final int login_popup = 0x7f0b0069;

    public static final int mtrl_alert_dialog = 0x7f0b006a;

    public static final int mtrl_alert_dialog_actions = 0x7f0b006b;

    public static final int mtrl_alert_dialog_title = 0x7f0b006c;

    public static final int mtrl_alert_select_dialog_item = 0x7f0b006d;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b006e;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b006f;

    public static final int mtrl_calendar_day = 0x7f0b0070;

    public static final int mtrl_calendar_day_of_week = 0x7f0b0071;

    public static final int mtrl_calendar_days_of_week = 0x7f0b0072;

    public static final int mtrl_calendar_horizontal = 0x7f0b0073;

    public static final int mtrl_calendar_month = 0x7f0b0074;

    public static final int mtrl_calendar_month_labeled = 0x7f0b0075;

    public static final int mtrl_calendar_month_navigation = 0x7f0b0076;

    public static final int mtrl_calendar_months = 0x7f0b0077;

    public static final int mtrl_calendar_vertical = 0x7f0b0078;

    public static final int mtrl_calendar_year = 0x7f0b0079;

    public static final int mtrl_layout_snackbar = 0x7f0b007a;

    public static final int mtrl_layout_snackbar_include = 0x7f0b007b;

    public static final int mtrl_picker_actions = 0x7f0b007c;

    public static final int mtrl_picker_dialog = 0x7f0b007d;

    public static final int mtrl_picker_fullscreen = 0x7f0b007e;

    public static final int mtrl_picker_header_dialog = 0x7f0b007f;

    public static final int mtrl_picker_header_fullscreen = 0x7f0b0080;

    public static final int mtrl_picker_header_selection_text = 0x7f0b0081;

    public static final int mtrl_picker_header_title_text = 0x7f0b0082;

    public static final int mtrl_picker_header_toggle = 0x7f0b0083;

    public static final int mtrl_picker_text_input_date = 0x7f0b0084;

    public static final int mtrl_picker_text_input_date_range = 0x7f0b0085;

    public static final int notification_action = 0x7f0b0086;

    public static final int notification_action_tombstone = 0x7f0b0087;

    public static final int notification_media_action = 0x7f0b0088;

    public static final int notification_media_cancel_action = 0x7f0b0089;

    public static final int notification_template_big_media = 0x7f0b008a;

    public static final int notification_template_big_media_custom = 0x7f0b008b;

    public static final int notification_template_big_media_narrow = 0x7f0b008c;

    public static final int notification_template_big_media_narrow_custom = 0x7f0b008d;

    public static final int notification_template_custom_big = 0x7f0b008e;

    public static final int notification_template_icon_group = 0x7f0b008f;

    public static final int notification_template_lines_media = 0x7f0b0090;

    public static final int notification_template_media = 0x7f0b0091;

    public static final int notification_template_media_custom = 0x7f0b0092;

    public static final int notification_template_part_chronometer = 0x7f0b0093;

    public static final int notification_template_part_time = 0x7f0b0094;

    public static final int off_popup = 0x7f0b0095;

    public static final int progressview_wrapconent = 0x7f0b0096;

    public static final int pull_to_refresh_head = 0x7f0b0097;

    public static final int select_dialog_item_material = 0x7f0b0098;

    public static final int select_dialog_multichoice_material = 0x7f0b0099;

    public static final int select_dialog_singlechoice_material = 0x7f0b009a;

    public static final int support_simple_spinner_dropdown_item = 0x7f0b009b;

    public static final int test_action_chip = 0x7f0b009c;

    public static final int test_design_checkbox = 0x7f0b009d;

    public static final int test_reflow_chipgroup = 0x7f0b009e;

    public static final int test_toolbar = 0x7f0b009f;

    public static final int test_toolbar_custom_background = 0x7f0b00a0;

    public static final int test_toolbar_elevation = 0x7f0b00a1;

    public static final int test_toolbar_surface = 0x7f0b00a2;

    public static final int text_view_with_line_height_from_appearance = 0x7f0b00a3;

    public static final int text_view_with_line_height_from_layout = 0x7f0b00a4;

    public static final int text_view_with_line_height_from_style = 0x7f0b00a5;

    public static final int text_view_with_theme_line_height = 0x7f0b00a6;

    public static final int text_view_without_line_height = 0x7f0b00a7;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int about_d = 0x7f0c0000;

    public static final int about_icon = 0x7f0c0001;

    public static final int app_logo1 = 0x7f0c0002;

    public static final int back = 0x7f0c0003;

    public static final int bind_n = 0x7f0c0004;

    public static final int bind_s = 0x7f0c0005;

    public static final int bind_u = 0x7f0c0006;

    public static final int car_hot = 0x7f0c0007;

    public static final int common_app_back = 0x7f0c0008;

    public static final int home_1_n = 0x7f0c0009;

    public static final int home_1_s = 0x7f0c000a;

    public static final int home_2_n = 0x7f0c000b;

    public static final int home_2_s = 0x7f0c000c;

    public static final int home_3_n = 0x7f0c000d;

    public static final int home_3_s = 0x7f0c000e;

    public static final int home_adv_go = 0x7f0c000f;

    public static final int home_adv_icon = 0x7f0c0010;

    public static final int home_car_bg = 0x7f0c0011;

    public static final int home_car_story_bg = 0x7f0c0012;

    public static final int home_l = 0x7f0c0013;

    public static final int home_question_bg = 0x7f0c0014;

    public static final int home_story_bg = 0x7f0c0015;

    public static final int home_update = 0x7f0c0016;

    public static final int home_update_bg = 0x7f0c0017;

    public static final int ic_launcher = 0x7f0c0018;

    public static final int ic_launcher_round = 0x7f0c0019;

    public static final int loading_0 = 0x7f0c001a;

    public static final int loading_1 = 0x7f0c001b;

    public static final int loading_2 = 0x7f0c001c;

    public static final int login_home_bottm_bg = 0x7f0c001d;

    public static final int mine_1 = 0x7f0c001e;

    public static final int mine_2 = 0x7f0c001f;

    public static final int mine_3 = 0x7f0c0020;

    public static final int mine_4 = 0x7f0c0021;

    public static final int mine_5 = 0x7f0c0022;

    public static final int mine_6 = 0x7f0c0023;

    public static final int mine_7 = 0x7f0c0024;

    public static final int mine_go = 0x7f0c0025;

    public static final int mine_img = 0x7f0c0026;

    public static final int mine_top_bg = 0x7f0c0027;

    public static final int us_phone = 0x7f0c0028;

    public static final int us_wx = 0x7f0c0029;

    public static final int version_cancel = 0x7f0c002a;
  }

  public static final class plurals {
    private plurals() {}

    public static final int mtrl_badge_content_description = 0x7f0d0000;
  }

  public static final class raw {
    private raw() {}

    public static final int keep = 0x7f0e0000;
  }

  public static final class string {
    private string() {}

    public static final int Children_tv = 0x7f0f0000;

    public static final int abc_action_bar_home_description = 0x7f0f0001;

    public static final int abc_action_bar_up_description = 0x7f0f0002;

    public static final int abc_action_menu_overflow_description = 0x7f0f0003;

    public static final int abc_action_mode_done = 0x7f0f0004;

    public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;

    public static final int abc_activitychooserview_choose_application = 0x7f0f0006;

    public static final int abc_capital_off = 0x7f0f0007;

    public static final int abc_capital_on = 0x7f0f0008;

    public static final int abc_menu_alt_shortcut_label = 0x7f0f0009;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000a;

    public static final int abc_menu_delete_shortcut_label = 0x7f0f000b;

    public static final int abc_menu_enter_shortcut_label = 0x7f0f000c;

    public static final int abc_menu_function_shortcut_label = 0x7f0f000d;

    public static final int abc_menu_meta_shortcut_label = 0x7f0f000e;

    public static final int abc_menu_shift_shortcut_label = 0x7f0f000f;

    public static final int abc_menu_space_shortcut_label = 0x7f0f0010;

    public static final int abc_menu_sym_shortcut_label = 0x7f0f0011;

    public static final int abc_prepend_shortcut_label = 0x7f0f0012;

    public static final int abc_search_hint = 0x7f0f0013;

    public static final int abc_searchview_description_clear = 0x7f0f0014;

    public static final int abc_searchview_description_query = 0x7f0f0015;

    public static final int abc_searchview_description_search = 0x7f0f0016;

    public static final int abc_searchview_description_submit = 0x7f0f0017;

    public static final int abc_searchview_description_voice = 0x7f0f0018;

    public static final int abc_shareactionprovider_share_with = 0x7f0f0019;

    public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;

    public static final int abc_toolbar_collapse_description = 0x7f0f001b;

    public static final int about_version_log = 0x7f0f001c;

    public static final int about_version_logs = 0x7f0f001d;

    public static final int about_version_update = 0x7f0f001e;

    public static final int app_double_click_to_exit = 0x7f0f001f;

    public static final int app_name = 0x7f0f0020;

    public static final int app_version_v = 0x7f0f0021;

    public static final int appbar_scrolling_view_behavior = 0x7f0f0022;

    public static final int banner_adapter_null_error = 0x7f0f0023;

    public static final int banner_adapter_use_error = 0x7f0f0024;

    public static final int bottom_sheet_behavior = 0x7f0f0025;

    public static final int character_counter_content_description = 0x7f0f0026;

    public static final int character_counter_overflowed_content_description = 0x7f0f0027;

    public static final int character_counter_pattern = 0x7f0f0028;

    public static final int chip_text = 0x7f0f0029;

    public static final int clear_text_end_icon_content_description = 0x7f0f002a;

    public static final int dialogutil_btn_cancel = 0x7f0f002b;

    public static final int dialogutil_btn_neutral = 0x7f0f002c;

    public static final int dialogutil_btn_sure = 0x7f0f002d;

    public static final int dialogutil_downloading = 0x7f0f002e;

    public static final int dialogutil_loading = 0x7f0f002f;

    public static final int dialogutil_uploading = 0x7f0f0030;

    public static final int error_icon_content_description = 0x7f0f0031;

    public static final int exposed_dropdown_menu_content_description = 0x7f0f0032;

    public static final int fab_transformation_scrim_behavior = 0x7f0f0033;

    public static final int fab_transformation_sheet_behavior = 0x7f0f0034;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0035;

    public static final int icon_content_description = 0x7f0f0036;

    public static final int identifier_hiad_str_2 = 0x7f0f0037;

    public static final int identifier_hiad_str_3 = 0x7f0f0038;

    public static final int indicator_color_error = 0x7f0f0039;

    public static final int indicator_null_error = 0x7f0f003a;

    public static final int listview_header_hint_normal = 0x7f0f003b;

    public static final int listview_header_hint_release = 0x7f0f003c;

    public static final int listview_header_last_time = 0x7f0f003d;

    public static final int listview_loading = 0x7f0f003e;

    public static final int loading = 0x7f0f003f;

    public static final int login_agreement = 0x7f0f0040;

    public static final int login_phone = 0x7f0f0041;

    public static final int login_privacy = 0x7f0f0042;

    public static final int login_set_phone = 0x7f0f0043;

    public static final int login_verification_code = 0x7f0f0044;

    public static final int main_class_room = 0x7f0f0045;

    public static final int main_face_statistics = 0x7f0f0046;

    public static final int main_mine = 0x7f0f0047;

    public static final int main_page = 0x7f0f0048;

    public static final int main_project = 0x7f0f0049;

    public static final int member_tv = 0x7f0f004a;

    public static final int mine_info = 0x7f0f004b;

    public static final int mtrl_badge_numberless_content_description = 0x7f0f004c;

    public static final int mtrl_chip_close_icon_content_description = 0x7f0f004d;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f004e;

    public static final int mtrl_picker_a11y_next_month = 0x7f0f004f;

    public static final int mtrl_picker_a11y_prev_month = 0x7f0f0050;

    public static final int mtrl_picker_announce_current_selection = 0x7f0f0051;

    public static final int mtrl_picker_cancel = 0x7f0f0052;

    public static final int mtrl_picker_confirm = 0x7f0f0053;

    public static final int mtrl_picker_date_header_selected = 0x7f0f0054;

    public static final int mtrl_picker_date_header_title = 0x7f0f0055;

    public static final int mtrl_picker_date_header_unselected = 0x7f0f0056;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0057;

    public static final int mtrl_picker_invalid_format = 0x7f0f0058;

    public static final int mtrl_picker_invalid_format_example = 0x7f0f0059;

    public static final int mtrl_picker_invalid_format_use = 0x7f0f005a;

    public static final int mtrl_picker_invalid_range = 0x7f0f005b;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f0f005c;

    public static final int mtrl_picker_out_of_range = 0x7f0f005d;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f005e;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f005f;

    public static final int mtrl_picker_range_header_selected = 0x7f0f0060;

    public static final int mtrl_picker_range_header_title = 0x7f0f0061;

    public static final int mtrl_picker_range_header_unselected = 0x7f0f0062;

    public static final int mtrl_picker_save = 0x7f0f0063;

    public static final int mtrl_picker_text_input_date_hint = 0x7f0f0064;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0065;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f0066;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f0f0067;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f0f0068;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f0f0069;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f006a;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f006b;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f006c;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f006d;

    public static final int nomore_loading = 0x7f0f006e;

    public static final int one_member_tv = 0x7f0f006f;

    public static final int password_toggle_content_description = 0x7f0f0070;

    public static final int path_password_eye = 0x7f0f0071;

    public static final int path_password_eye_mask_strike_through = 0x7f0f0072;

    public static final int path_password_eye_mask_visible = 0x7f0f0073;

    public static final int path_password_strike_through = 0x7f0f0074;

    public static final int privacy_policy = 0x7f0f0075;

    public static final int refresh_done = 0x7f0f0076;

    public static final int refreshing = 0x7f0f0077;

    public static final int search_menu_title = 0x7f0f0078;

    public static final int service_agreement = 0x7f0f0079;

    public static final int status_bar_notification_info_overflow = 0x7f0f007a;

    public static final int subscription_tv = 0x7f0f007b;

    public static final int system_cache_number = 0x7f0f007c;

    public static final int system_copyright = 0x7f0f007d;

    public static final int xpopup_cancel = 0x7f0f007e;

    public static final int xpopup_ok = 0x7f0f007f;

    public static final int xpopup_save = 0x7f0f0080;

    public static final int tip_storage_permissions = 0x7f0f0081;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f120000;

    public static final int network_security_config = 0x7f120001;

    public static final int standalone_badge = 0x7f120002;

    public static final int standalone_badge_gravity_bottom_end = 0x7f120003;

    public static final int standalone_badge_gravity_bottom_start = 0x7f120004;

    public static final int standalone_badge_gravity_top_start = 0x7f120005;
  }

  public static final class anim {
    private anim() {}

    public static final int animation_textview = 0x7f020000;
  }

  public static final class attr {
    private attr() {}

    public static final int emojiMaxLength = 0x7f010000;
  }

  public static final class color {
    private color() {}

    public static final int color_1F1FB9 = 0x7f05004a;

    public static final int color_FFFFFF = 0x7f05004b;

    public static final int color_agreement_link = 0x7f05004c;

    public static final int link_dialog = 0x7f0500ba;

    public static final int transparent_highlight = 0x7f05010b;

    public static final int white_d1c6b533 = 0x7f05010d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int div_color = 0x7f070090;

    public static final int login_btn_off = 0x7f07007d;

    public static final int login_btn_on = 0x7f07007e;

    public static final int magic_phone_dl = 0x7f070080;
  }

  public static final class id {
    private id() {}

    public static final int about_bei_an = 0x7f080023;

    public static final int about_content = 0x7f080026;

    public static final int about_new = 0x7f080029;

    public static final int about_update = 0x7f08002d;

    public static final int car_recycle_view = 0x7f080064;

    public static final int common_back = 0x7f08009c;

    public static final int common_middle_back = 0x7f0800a0;

    public static final int common_middle_title = 0x7f0800a5;

    public static final int content = 0x7f0800aa;

    public static final int frame_layout_container = 0x7f0800af;

    public static final int home_banner = 0x7f0800b4;

    public static final int home_one_n = 0x7f0800b9;

    public static final int home_one_s = 0x7f0800be;

    public static final int home_rel_one = 0x7f0800c3;

    public static final int home_rel_three = 0x7f0800c8;

    public static final int home_rel_two = 0x7f0800cc;

    public static final int home_three_n = 0x7f0800d1;

    public static final int home_three_s = 0x7f0800d6;

    public static final int home_trumpet_rl = 0x7f0800db;

    public static final int home_trumpet_tv = 0x7f0800e0;

    public static final int home_two_n = 0x7f0800e5;

    public static final int home_two_s = 0x7f0800ea;

    public static final int home_view = 0x7f0800ef;

    public static final int item_adv_image_view = 0x7f0800f4;

    public static final int item_adv_new_flag = 0x7f0800f9;

    public static final int item_adv_sub_title_text = 0x7f0800fd;

    public static final int item_adv_title_text = 0x7f080102;

    public static final int item_article_sub_title = 0x7f080107;

    public static final int item_article_title = 0x7f08010c;

    public static final int item_bg = 0x7f080111;

    public static final int item_car_story_desc = 0x7f080116;

    public static final int item_car_story_iv = 0x7f08011b;

    public static final int item_car_story_title = 0x7f080120;

    public static final int item_copy = 0x7f080125;

    public static final int item_question_sub_title = 0x7f08012a;

    public static final int item_question_title = 0x7f08012e;

    public static final int iv_cover_item = 0x7f080133;

    public static final int login_get_number = 0x7f080138;

    public static final int login_img = 0x7f08013d;

    public static final int login_number = 0x7f080142;

    public static final int login_phone = 0x7f080147;

    public static final int logout = 0x7f08014c;

    public static final int main_bottom_bar = 0x7f080151;

    public static final int mine_finish = 0x7f080156;

    public static final int mine_five = 0x7f08015a;

    public static final int mine_four = 0x7f08015f;

    public static final int mine_id = 0x7f080164;

    public static final int mine_img = 0x7f080169;

    public static final int mine_one = 0x7f08016e;

    public static final int mine_phone = 0x7f080173;

    public static final int mine_seven = 0x7f080178;

    public static final int mine_six = 0x7f08017d;

    public static final int mine_three = 0x7f080182;

    public static final int mine_two = 0x7f080187;

    public static final int opinion = 0x7f08018b;

    public static final int opinion_edit = 0x7f080190;

    public static final int recycler_adv = 0x7f080195;

    public static final int recycler_car_story = 0x7f08019a;

    public static final int recycler_question = 0x7f08019f;

    public static final int recycler_view = 0x7f0801a4;

    public static final int rich_text = 0x7f0801a9;

    public static final int submit = 0x7f0801ae;

    public static final int time = 0x7f0801b3;

    public static final int title = 0x7f0801b8;

    public static final int title_one = 0x7f0801bc;

    public static final int title_three = 0x7f0801c1;

    public static final int title_two = 0x7f0801c6;

    public static final int tv_bot = 0x7f0801cb;

    public static final int tv_cancel = 0x7f0801d0;

    public static final int tv_confirm = 0x7f0801d5;

    public static final int tv_text = 0x7f0801da;

    public static final int tv_title = 0x7f0801df;

    public static final int tv_user_deal = 0x7f0801e4;

    public static final int user_deal = 0x7f0801e9;

    public static final int privacy = 0x7f0801ea;

    public static final int web_view = 0x7f0801f5;
  }

  public static final class style {
    private style() {}

    public static final int LoadingDialog = 0x7f1000f0;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ForbidEmojiView = { 0x7f010000 };

    public static final int ForbidEmojiView_emojiMaxLength = 0;
  }
}

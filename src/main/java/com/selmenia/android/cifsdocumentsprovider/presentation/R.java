package com.selmenia.android.cifsdocumentsprovider.presentation;

public final class R {
  private R() {}

  public static final class color {
    public static int saf_folder_color = 0x7f050302;

    private color() {}
  }

  public static final class drawable {
    public static int bg_launcher = 0x7f070079;

    public static int ic_add_folder = 0x7f070088;

    public static int ic_back = 0x7f07008a;

    public static int ic_check_bg = 0x7f070091;

    public static int ic_check_ng = 0x7f070092;

    public static int ic_check_ok = 0x7f070093;

    public static int ic_check_uc = 0x7f070094;

    public static int ic_check_wn = 0x7f070095;

    public static int ic_close = 0x7f070098;

    public static int ic_delete = 0x7f070099;

    public static int ic_edit = 0x7f07009a;

    public static int ic_folder = 0x7f07009b;

    public static int ic_folder_check = 0x7f07009c;

    public static int ic_folder_up = 0x7f07009d;

    public static int ic_host = 0x7f07009e;

    public static int ic_key = 0x7f07009f;

    public static int ic_launcher_foreground = 0x7f0700a1;

    public static int ic_notification = 0x7f0700a9;

    public static int ic_reload = 0x7f0700aa;

    public static int ic_reload_rotate = 0x7f0700ab;

    public static int ic_save = 0x7f0700ac;

    public static int ic_search = 0x7f0700ad;

    public static int ic_settings = 0x7f0700af;

    public static int ic_share = 0x7f0700b0;

    public static int ic_sort = 0x7f0700b1;

    public static int ic_visibility = 0x7f0700b2;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    private mipmap() {}
  }

  public static final class raw {
    public static int aboutlibraries = 0x7f110000;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001c;

    public static int app_summary = 0x7f12001d;

    public static int edit_anonymous_label = 0x7f120036;

    public static int edit_back_confirmation_message = 0x7f120037;

    public static int edit_check_connection_button = 0x7f120038;

    public static int edit_check_connection_ng_message = 0x7f120039;

    public static int edit_check_connection_ok_message = 0x7f12003a;

    public static int edit_check_connection_wn_message = 0x7f12003b;

    public static int edit_check_key_ng_failed_messaged = 0x7f12003c;

    public static int edit_check_key_ng_invalid_messaged = 0x7f12003d;

    public static int edit_check_key_ok_messaged = 0x7f12003e;

    public static int edit_check_save_ng_duplicate_id_message = 0x7f12003f;

    public static int edit_check_save_ng_input_message = 0x7f120040;

    public static int edit_check_save_ng_invalid_id_message = 0x7f120041;

    public static int edit_delete_confirmation_message = 0x7f120042;

    public static int edit_directory_search_a11y = 0x7f120043;

    public static int edit_domain_hint = 0x7f120044;

    public static int edit_domain_title = 0x7f120045;

    public static int edit_enable_dfs_label = 0x7f120046;

    public static int edit_encoding_title = 0x7f120047;

    public static int edit_folder_hint = 0x7f120048;

    public static int edit_folder_title = 0x7f120049;

    public static int edit_ftp_mode_title = 0x7f12004a;

    public static int edit_ftps_implicit_label = 0x7f12004b;

    public static int edit_host_hint = 0x7f12004c;

    public static int edit_host_select_a11y = 0x7f12004d;

    public static int edit_host_title = 0x7f12004e;

    public static int edit_id_hint = 0x7f12004f;

    public static int edit_id_title = 0x7f120050;

    public static int edit_ignore_known_hosts_label = 0x7f120051;

    public static int edit_info_section_title = 0x7f120052;

    public static int edit_key_hint = 0x7f120053;

    public static int edit_key_input_file = 0x7f120054;

    public static int edit_key_input_import_file = 0x7f120055;

    public static int edit_key_input_import_text = 0x7f120056;

    public static int edit_key_input_none = 0x7f120057;

    public static int edit_key_text_file = 0x7f120058;

    public static int edit_key_text_import = 0x7f120059;

    public static int edit_key_text_none = 0x7f12005a;

    public static int edit_key_title = 0x7f12005b;

    public static int edit_name_hint = 0x7f12005c;

    public static int edit_name_title = 0x7f12005d;

    public static int edit_option_extension_label = 0x7f12005e;

    public static int edit_option_read_only_label = 0x7f12005f;

    public static int edit_option_safe_transfer_label = 0x7f120060;

    public static int edit_option_section_title = 0x7f120061;

    public static int edit_option_thumbnail_audio = 0x7f120062;

    public static int edit_option_thumbnail_disabled = 0x7f120063;

    public static int edit_option_thumbnail_image = 0x7f120064;

    public static int edit_option_thumbnail_label = 0x7f120065;

    public static int edit_option_thumbnail_video = 0x7f120066;

    public static int edit_passphrase_hint = 0x7f120067;

    public static int edit_passphrase_title = 0x7f120068;

    public static int edit_password_hint = 0x7f120069;

    public static int edit_password_title = 0x7f12006a;

    public static int edit_port_hint = 0x7f12006b;

    public static int edit_port_title = 0x7f12006c;

    public static int edit_provider_uri_title = 0x7f12006d;

    public static int edit_save_button = 0x7f12006e;

    public static int edit_settings_section_title = 0x7f12006f;

    public static int edit_storage_title = 0x7f120070;

    public static int edit_storage_uri_title = 0x7f120071;

    public static int edit_title = 0x7f120072;

    public static int edit_user_hint = 0x7f120073;

    public static int edit_user_title = 0x7f120074;

    public static int edit_warning_key_import_message = 0x7f120075;

    public static int edit_warning_known_host_message = 0x7f120076;

    public static int enum_language_ar = 0x7f120077;

    public static int enum_language_en = 0x7f120078;

    public static int enum_language_ja = 0x7f120079;

    public static int enum_language_sk = 0x7f12007a;

    public static int enum_language_zh_rcn = 0x7f12007b;

    public static int enum_storage_ftp_apache = 0x7f12007c;

    public static int enum_storage_ftps_apache = 0x7f12007d;

    public static int enum_storage_sftp_apache = 0x7f12007e;

    public static int enum_storage_smb1_jcifsng = 0x7f12007f;

    public static int enum_storage_smb2_jcifsng = 0x7f120080;

    public static int enum_storage_smb2_smbj = 0x7f120081;

    public static int enum_theme_dark = 0x7f120082;

    public static int enum_theme_default = 0x7f120083;

    public static int enum_theme_light = 0x7f120084;

    public static int folder_list_empty = 0x7f12008b;

    public static int folder_reload_button = 0x7f12008c;

    public static int folder_set = 0x7f12008d;

    public static int folder_title = 0x7f12008e;

    public static int general_accept = 0x7f12008f;

    public static int general_back = 0x7f120090;

    public static int general_close = 0x7f120091;

    public static int general_copy_clipboard_message = 0x7f120092;

    public static int general_delete = 0x7f120093;

    public static int general_no = 0x7f120094;

    public static int general_warning = 0x7f120095;

    public static int general_yes = 0x7f120096;

    public static int home_add_connection_input = 0x7f120098;

    public static int home_add_connection_search = 0x7f120099;

    public static int home_open_file = 0x7f12009a;

    public static int home_open_file_ng_message = 0x7f12009b;

    public static int home_open_settings = 0x7f12009c;

    public static int host_reload_button = 0x7f12009d;

    public static int host_select_confirmation_message = 0x7f12009e;

    public static int host_select_host_name = 0x7f12009f;

    public static int host_select_ip_address = 0x7f1200a0;

    public static int host_set_manually = 0x7f1200a1;

    public static int host_sort_button = 0x7f1200a2;

    public static int host_sort_type_detection_ascend = 0x7f1200a3;

    public static int host_sort_type_detection_descend = 0x7f1200a4;

    public static int host_sort_type_host_name_ascend = 0x7f1200a5;

    public static int host_sort_type_host_name_descend = 0x7f1200a6;

    public static int host_sort_type_ip_address_ascend = 0x7f1200a7;

    public static int host_sort_type_ip_address_descend = 0x7f1200a8;

    public static int host_title = 0x7f1200a9;

    public static int notification_channel_name_provider = 0x7f120157;

    public static int notification_channel_name_send = 0x7f120158;

    public static int notification_title_provider = 0x7f120159;

    public static int notification_title_send_completed = 0x7f12015a;

    public static int provider_error_message = 0x7f120162;

    public static int send_action_cancel = 0x7f12016a;

    public static int send_action_remove = 0x7f12016b;

    public static int send_action_retry = 0x7f12016c;

    public static int send_close_button = 0x7f12016d;

    public static int send_exit_confirmation_message = 0x7f12016e;

    public static int send_overwrite_confirmation_message = 0x7f12016f;

    public static int send_state_cancel = 0x7f120170;

    public static int send_state_failure = 0x7f120171;

    public static int send_state_overwrite = 0x7f120172;

    public static int send_state_ready = 0x7f120173;

    public static int send_state_success = 0x7f120174;

    public static int send_title = 0x7f120175;

    public static int settings_info_app = 0x7f120176;

    public static int settings_info_contributors = 0x7f120177;

    public static int settings_info_known_hosts = 0x7f120178;

    public static int settings_info_known_hosts_delete_confirmation_message = 0x7f120179;

    public static int settings_info_known_hosts_host = 0x7f12017a;

    public static int settings_info_known_hosts_key = 0x7f12017b;

    public static int settings_info_known_hosts_type = 0x7f12017c;

    public static int settings_info_libraries = 0x7f12017d;

    public static int settings_open_file_limit = 0x7f12017e;

    public static int settings_section_info = 0x7f12017f;

    public static int settings_section_set = 0x7f120180;

    public static int settings_set_language = 0x7f120181;

    public static int settings_set_theme = 0x7f120182;

    public static int settings_set_use_as_local = 0x7f120183;

    public static int settings_set_use_foreground = 0x7f120184;

    public static int settings_title = 0x7f120185;

    private string() {}
  }

  public static final class xml {
    public static int locales_config = 0x7f150002;

    private xml() {}
  }
}

package com.belvifen.kqjr.sharesdk;

public final class R {

    public static final class drawable {
        public static final int ssdk_auth_title_back = 2130837915;

        /**
         * 项目的返回箭头图标
         */
        public static final int ssdk_back_arr = 2130837916;
        public static final int ssdk_logo = 2130837917;
        public static final int ssdk_oks_classic_alipay = 2130837918;
        public static final int ssdk_oks_classic_bluetooth = 2130837919;

        /**
         * 默认勾选
         */
        public static final int ssdk_oks_classic_check_checked = 2130837920;

        /**
         * 默认未勾选
         */
        public static final int ssdk_oks_classic_check_default = 2130837921;
        public static final int ssdk_oks_classic_douban = 2130837922;
        public static final int ssdk_oks_classic_dropbox = 2130837923;
        public static final int ssdk_oks_classic_email = 2130837924;
        public static final int ssdk_oks_classic_evernote = 2130837925;
        public static final int ssdk_oks_classic_facebook = 2130837926;
        public static final int ssdk_oks_classic_facebookmessenger = 2130837927;
        public static final int ssdk_oks_classic_flickr = 2130837928;
        public static final int ssdk_oks_classic_foursquare = 2130837929;
        public static final int ssdk_oks_classic_googleplus = 2130837930;
        public static final int ssdk_oks_classic_instagram = 2130837931;
        public static final int ssdk_oks_classic_instapaper = 2130837932;
        public static final int ssdk_oks_classic_kaixin = 2130837933;
        public static final int ssdk_oks_classic_kakaostory = 2130837934;
        public static final int ssdk_oks_classic_kakaotalk = 2130837935;
        public static final int ssdk_oks_classic_laiwang = 2130837936;
        public static final int ssdk_oks_classic_laiwangmoments = 2130837937;
        public static final int ssdk_oks_classic_line = 2130837938;
        public static final int ssdk_oks_classic_linkedin = 2130837939;
        public static final int ssdk_oks_classic_mingdao = 2130837940;
        public static final int ssdk_oks_classic_pinterest = 2130837941;
        public static final int ssdk_oks_classic_platform_cell_back = 2130837942;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837973;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837974;
        public static final int ssdk_oks_classic_pocket = 2130837943;

        /**
         * 项目的等待条
         */
        public static final int ssdk_oks_classic_progressbar = 2130837944;
        public static final int ssdk_oks_classic_qq = 2130837945;
        public static final int ssdk_oks_classic_qzone = 2130837946;
        public static final int ssdk_oks_classic_renren = 2130837947;
        public static final int ssdk_oks_classic_shortmessage = 2130837948;
        public static final int ssdk_oks_classic_sinaweibo = 2130837949;
        public static final int ssdk_oks_classic_tencentweibo = 2130837950;
        public static final int ssdk_oks_classic_tumblr = 2130837951;
        public static final int ssdk_oks_classic_twitter = 2130837952;
        public static final int ssdk_oks_classic_vkontakte = 2130837953;
        public static final int ssdk_oks_classic_wechat = 2130837954;
        public static final int ssdk_oks_classic_wechatfavorite = 2130837955;
        public static final int ssdk_oks_classic_wechatmoments = 2130837956;
        public static final int ssdk_oks_classic_whatsapp = 2130837957;
        public static final int ssdk_oks_classic_yixin = 2130837958;
        public static final int ssdk_oks_classic_yixinmoments = 2130837959;
        public static final int ssdk_oks_classic_youdao = 2130837960;
        public static final int ssdk_oks_ptr_ptr = 2130837961;
        public static final int ssdk_title_div = 2130837962;
    }

    public static final class string {
        public static final int ssdk_alipay = 2131230741;
        public static final int ssdk_alipay_client_inavailable = 2131230742;
        public static final int ssdk_bluetooth = 2131230743;
        public static final int ssdk_douban = 2131230744;
        public static final int ssdk_dropbox = 2131230745;
        public static final int ssdk_email = 2131230746;
        public static final int ssdk_evernote = 2131230747;
        public static final int ssdk_facebook = 2131230748;
        public static final int ssdk_facebookmessenger = 2131230749;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131230750;
        public static final int ssdk_flickr = 2131230751;
        public static final int ssdk_foursquare = 2131230752;
        public static final int ssdk_google_plus_client_inavailable = 2131230753;
        public static final int ssdk_googleplus = 2131230754;
        public static final int ssdk_instagram = 2131230755;
        public static final int ssdk_instagram_client_inavailable = 2131230756;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131230757;
        public static final int ssdk_instapager_login_html = 2131231151;
        public static final int ssdk_instapaper = 2131230758;
        public static final int ssdk_instapaper_email = 2131230759;
        public static final int ssdk_instapaper_login = 2131230760;
        public static final int ssdk_instapaper_logining = 2131230761;
        public static final int ssdk_instapaper_pwd = 2131230762;
        public static final int ssdk_kaixin = 2131230763;
        public static final int ssdk_kakaostory = 2131230764;
        public static final int ssdk_kakaostory_client_inavailable = 2131230765;
        public static final int ssdk_kakaotalk = 2131230766;
        public static final int ssdk_kakaotalk_client_inavailable = 2131230767;
        public static final int ssdk_laiwang = 2131230768;
        public static final int ssdk_laiwang_client_inavailable = 2131230769;
        public static final int ssdk_laiwangmoments = 2131230770;
        public static final int ssdk_line = 2131230771;
        public static final int ssdk_line_client_inavailable = 2131230772;
        public static final int ssdk_linkedin = 2131230773;
        public static final int ssdk_mingdao = 2131230774;
        public static final int ssdk_mingdao_share_content = 2131230775;
        public static final int ssdk_neteasemicroblog = 2131230776;
        public static final int ssdk_oks_cancel = 2131230777;
        public static final int ssdk_oks_confirm = 2131230778;
        public static final int ssdk_oks_contacts = 2131230779;
        public static final int ssdk_oks_multi_share = 2131230780;

        /**
         * 下拉刷新
         */
        public static final int ssdk_oks_pull_to_refresh = 2131230781;

        /**
         * 刷新中
         */
        public static final int ssdk_oks_refreshing = 2131230782;
        public static final int ssdk_oks_release_to_refresh = 2131230783;
        public static final int ssdk_oks_share = 2131230784;
        public static final int ssdk_oks_share_canceled = 2131230785;

        /**
         * 分享成功
         */
        public static final int ssdk_oks_share_completed = 2131230786;
        public static final int ssdk_oks_share_failed = 2131230787;
        public static final int ssdk_oks_sharing = 2131230788;
        public static final int ssdk_pinterest = 2131230789;
        public static final int ssdk_pinterest_client_inavailable = 2131230790;
        public static final int ssdk_plurk = 2131230791;
        public static final int ssdk_pocket = 2131230792;
        public static final int ssdk_qq = 2131230793;
        public static final int ssdk_qq_client_inavailable = 2131230794;
        public static final int ssdk_qzone = 2131230795;
        public static final int ssdk_renren = 2131230796;
        public static final int ssdk_share_to_facebook = 2131230797;
        public static final int ssdk_share_to_googleplus = 2131230798;
        public static final int ssdk_share_to_mingdao = 2131230799;
        public static final int ssdk_share_to_qq = 2131230800;
        public static final int ssdk_share_to_qzone = 2131230801;
        public static final int ssdk_share_to_qzone_default = 2131230802;
        public static final int ssdk_shortmessage = 2131230803;
        public static final int ssdk_sinaweibo = 2131230804;
        public static final int ssdk_sohumicroblog = 2131230805;
        public static final int ssdk_sohusuishenkan = 2131230806;
        public static final int ssdk_tencentweibo = 2131230807;
        public static final int ssdk_tumblr = 2131230808;
        public static final int ssdk_twitter = 2131230809;
        public static final int ssdk_use_login_button = 2131230810;
        public static final int ssdk_vkontakte = 2131230811;
        public static final int ssdk_website = 2131230812;
        public static final int ssdk_wechat = 2131230813;
        public static final int ssdk_wechat_client_inavailable = 2131230814;
        public static final int ssdk_wechatfavorite = 2131230815;
        public static final int ssdk_wechatmoments = 2131230816;
        public static final int ssdk_weibo_oauth_regiseter = 2131230817;
        public static final int ssdk_weibo_upload_content = 2131230818;
        public static final int ssdk_whatsapp = 2131230819;
        public static final int ssdk_whatsapp_client_inavailable = 2131230820;
        public static final int ssdk_yixin = 2131230821;
        public static final int ssdk_yixin_client_inavailable = 2131230822;
        public static final int ssdk_yixinmoments = 2131230823;
        public static final int ssdk_youdao = 2131230824;
    }
}

package com.gallero;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int brown = 2131034152;
        public static final int half_white = 2131034221;
        public static final int light_green = 2131034224;
        public static final int purple = 2131034709;
        public static final int purple_200 = 2131034710;
        public static final int purple_500 = 2131034711;
        public static final int purple_700 = 2131034712;
        public static final int status_bar_color = 2131034720;
        public static final int teal_200 = 2131034727;
        public static final int teal_700 = 2131034728;
        public static final int white = 2131034734;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background = 2131165274;
        public static final int ic_button_background_1 = 2131165309;
        public static final int ic_button_background_2 = 2131165310;
        public static final int ic_button_background_3 = 2131165311;
        public static final int ic_card_background = 2131165312;
        public static final int ic_close = 2131165314;
        public static final int ic_launcher_background = 2131165316;
        public static final int ic_launcher_foreground = 2131165317;
        public static final int ic_pause = 2131165326;
        public static final int ic_play = 2131165327;
        public static final int ic_play_pause_background = 2131165328;
        public static final int ic_settings = 2131165329;
        public static final int ic_stat_onesignal_default = 2131165330;
        public static final int icon = 2131165331;
        public static final int loading = 2131165332;

        private drawable() {
        }
    }

    public static final class font {
        public static final int dm_sans = 2131230720;
        public static final int dm_sans_bold = 2131230721;
        public static final int dm_sans_bold_italic = 2131230722;
        public static final int dm_sans_italic = 2131230723;
        public static final int dm_sans_medium = 2131230724;
        public static final int dm_sans_medium_italic = 2131230725;
        public static final int dm_sans_regular = 2131230726;

        private font() {
        }
    }

    public static final class id {
        public static final int appImage = 2131296339;
        public static final int appName = 2131296340;
        public static final int closeTutorial = 2131296391;
        public static final int howToPlayBtn = 2131296490;
        public static final int imageView = 2131296498;
        public static final int imageView2 = 2131296499;
        public static final int installBtn = 2131296503;
        public static final int linearLayout = 2131296523;
        public static final int moreGameBtn = 2131296559;
        public static final int playBtn = 2131296626;
        public static final int playPauseBtn = 2131296627;
        public static final int progressBar = 2131296630;
        public static final int recyclerView = 2131296636;
        public static final int textView = 2131296731;
        public static final int toolbar = 2131296746;
        public static final int videoView = 2131296764;
        public static final int webView = 2131296772;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_how_to_play = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_more_games = 2131492894;
        public static final int activity_more_games_item = 2131492895;
        public static final int activity_splash = 2131492896;
        public static final int activity_web_view = 2131492897;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int ads_and_apps = 2131755008;
        public static final int how_to_play = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int initializing = 2131820606;
        public static final int is = 2131820607;
        public static final int load = 2131820610;
        public static final int ow = 2131820695;
        public static final int rewarded_dialog_header = 2131820704;
        public static final int rewarded_dialog_message = 2131820705;
        public static final int rv = 2131820706;
        public static final int show = 2131820715;
        public static final int version = 2131820717;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_CustomTheme = 2131886088;
        public static final int Theme_FridayNightFunkinAtFreddy = 2131886618;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}

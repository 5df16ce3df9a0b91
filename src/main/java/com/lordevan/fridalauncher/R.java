package com.lordevan.fridalauncher;

/** Application resource IDs. */
public final class R {
  private R() {}

  public static final class color {
    /** Main app background color. */
    public static int background = 0x7f05001d;

    public static int black = 0x7f050022;

    /** Dark blue color. */
    public static int blue_dark = 0x7f050023;

    /** Light blue color. */
    public static int blue_light = 0x7f050024;

    /** Blue primary color. */
    public static int blue_primary = 0x7f050025;

    /** Card background color. */
    public static int card_background = 0x7f050030;

    /** Card stroke color. */
    public static int card_stroke = 0x7f050031;

    /** Card stroke accent color. */
    public static int card_stroke_accent = 0x7f050032;

    /** Divider color. */
    public static int divider = 0x7f050061;

    public static int green_dark = 0x7f050066;

    /** Green primary color. */
    public static int green_primary = 0x7f050067;

    public static int orange_dark = 0x7f0502fa;

    public static int orange_primary = 0x7f0502fb;

    public static int purple_dark = 0x7f050304;

    public static int purple_primary = 0x7f050305;

    public static int red_dark = 0x7f050306;

    public static int red_primary = 0x7f050307;

    public static int status_error = 0x7f05030e;

    public static int status_info = 0x7f05030f;

    public static int status_success = 0x7f050310;

    public static int status_warning = 0x7f050311;

    /** Surface color. */
    public static int surface = 0x7f050312;

    /** Surface variant color. */
    public static int surface_variant = 0x7f050313;

    public static int terminal_background = 0x7f05031a;

    public static int terminal_text = 0x7f05031b;

    public static int text_hint = 0x7f05031c;

    public static int text_on_dark = 0x7f05031d;

    public static int text_on_primary = 0x7f05031e;

    public static int text_primary = 0x7f05031f;

    /** Secondary text color. */
    public static int text_secondary = 0x7f050320;

    private color() {}
  }

  public static final class drawable {
    public static int spinner_background = 0x7f0700e1;

    public static int spinner_dropdown_background = 0x7f0700e2;

    public static int terminal_background = 0x7f0700e3;

    private drawable() {}
  }

  public static final class id {
    public static int aboutCardView = 0x7f08000e;

    public static int appBarLayout = 0x7f080052;

    public static int architectureTextView = 0x7f080054;

    public static int backButton = 0x7f08005c;

    public static int clearLogsButton = 0x7f08007a;

    public static int controlCardView = 0x7f080089;

    public static int copyLogsButton = 0x7f08008b;

    public static int customRunButton = 0x7f080092;

    public static int deviceInfoTextView = 0x7f0800a0;

    public static int flagDescriptionText = 0x7f0800ce;

    public static int flagNameText = 0x7f0800cf;

    public static int flagsContainer = 0x7f0800d0;

    public static int flagsEditText = 0x7f0800d1;

    public static int flagsInputLayout = 0x7f0800d2;

    public static int helpButton = 0x7f0800e2;

    public static int installButton = 0x7f0800f4;

    public static int installedStatusTextView = 0x7f0800f5;

    public static int issuesLinkTextView = 0x7f0800f8;

    public static int linkedinLinkTextView = 0x7f080105;

    public static int loadingOverlay = 0x7f080108;

    public static int logCardView = 0x7f080109;

    public static int main = 0x7f08010b;

    public static int progressBar = 0x7f08017c;

    public static int refreshButton = 0x7f080182;

    public static int rootRequiredBanner = 0x7f080189;

    public static int rootRequiredMessageTextView = 0x7f08018a;

    public static int runningStatusTextView = 0x7f08018d;

    public static int serverControlsLayout = 0x7f0801a5;

    public static int startButton = 0x7f0801c2;

    public static int statusCardView = 0x7f0801c8;

    public static int statusMessageTextView = 0x7f0801c9;

    public static int stopButton = 0x7f0801cb;

    public static int toolbar = 0x7f0801f5;

    public static int twitterLinkTextView = 0x7f080204;

    public static int uninstallButton = 0x7f080207;

    public static int versionCardView = 0x7f08020b;

    public static int versionEditText = 0x7f08020c;

    public static int versionHintText = 0x7f08020d;

    public static int versionSpinner = 0x7f08020e;

    public static int versionTextView = 0x7f08020f;

    private id() {}
  }

  public static final class layout {
    public static int about_footer_expanded = 0x7f0b001c;

    public static int about_section = 0x7f0b001d;

    public static int activity_main = 0x7f0b001e;

    public static int dialog_custom_flags = 0x7f0b002f;

    public static int dialog_custom_version = 0x7f0b0030;

    public static int dialog_flags_help = 0x7f0b0031;

    public static int item_flag = 0x7f0b0034;

    public static int root_required_banner = 0x7f0b006e;

    public static int spinner_dropdown_item = 0x7f0b0072;

    public static int spinner_item = 0x7f0b0073;

    private layout() {}
  }

  public static final class mipmap {
    public static int frida_launcher = 0x7f0d0000;

    public static int frida_launcher_background = 0x7f0d0001;

    public static int frida_launcher_foreground = 0x7f0d0002;

    public static int frida_launcher_round = 0x7f0d0003;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0f001c;

    private string() {}
  }

  public static final class style {
    /**
     * Base application theme.
     */
    public static int Base_Theme_Fridalauncher = 0x7f100059;

    public static int ShapeAppearance_FridaLauncher_Dialog = 0x7f100156;

    public static int TextAppearance_FridaLauncher_Body = 0x7f1001d5;

    public static int TextAppearance_FridaLauncher_Button = 0x7f1001d6;

    public static int TextAppearance_FridaLauncher_Caption = 0x7f1001d7;

    public static int TextAppearance_FridaLauncher_Headline = 0x7f1001d8;

    public static int TextAppearance_FridaLauncher_Subtitle = 0x7f1001d9;

    public static int TextAppearance_FridaLauncher_Terminal = 0x7f1001da;

    public static int Theme_Fridalauncher = 0x7f10022f;

    public static int Theme_Fridalauncher_Dialog = 0x7f100230;

    public static int Widget_FridaLauncher_Button = 0x7f100346;

    public static int Widget_FridaLauncher_Button_Install = 0x7f100347;

    public static int Widget_FridaLauncher_Button_Refresh = 0x7f100348;

    public static int Widget_FridaLauncher_Button_Start = 0x7f100349;

    public static int Widget_FridaLauncher_Button_Stop = 0x7f10034a;

    public static int Widget_FridaLauncher_Button_Uninstall = 0x7f10034b;

    public static int Widget_FridaLauncher_Card = 0x7f10034c;

    public static int Widget_FridaLauncher_Card_Elevated = 0x7f10034d;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;

    private xml() {}
  }
}

package co.taltevio.presenters;

public final class R {

  private R() {}

  public static final class attr {
    public static final int image = 2130969259;

    public static final int image_padding = 2130969267;

    public static final int pv3CellBaseStyle = 2130969775;

    public static final int pv3CellDividerStyle = 2130969776;

    public static final int pv3HeaderStyle = 2130969777;

    public static final int pv3LabelTextSize = 2130969778;

    public static final int pv3LabelTypeFace = 2130969779;

    public static final int pv3PickableBtnStyle = 2130969780;

    public static final int pv3ShowCurrency = 2130969781;

    public static final int pv3ValueInputType = 2130969782;

    public static final int pv3ValueMaxSize = 2130969783;

    public static final int pv3ValueTextSize = 2130969784;

    public static final int pv3ValueTypeFace = 2130969785;

    public static final int pv3backgroundPresenterStyle = 2130969786;

    public static final int pv3checkboxPresenterStyle = 2130969787;

    public static final int pv3checked = 2130969788;

    public static final int pv3format = 2130969789;

    public static final int pv3hint = 2130969790;

    public static final int pv3label = 2130969791;

    public static final int pv3labelPresenterTextStyle = 2130969792;

    public static final int pv3labelPresenterTextViewHintStyle = 2130969793;

    public static final int pv3pickableBackground = 2130969794;

    public static final int pv3readOnly = 2130969795;

    public static final int pv3validationErrorColor = 2130969796;

    public static final int pv3value = 2130969797;

    public static final int pv3valuePresenterTextStyle = 2130969798;
  }

  public static final class color {
    public static final int actionbar_background_start = 2131099681;

    public static final int background_taltevio_red = 2131099690;

    public static final int black = 2131099702;

    public static final int dark_grey = 2131099788;

    public static final int header_color = 2131099893;

    public static final int hint_color = 2131099903;

    public static final int light_color = 2131099912;

    public static final int light_grey = 2131099914;

    public static final int presenter_item_color = 2131100694;

    public static final int presenter_label_validation_ok = 2131100696;

    public static final int presenter_selector_center_color = 2131100697;

    public static final int presenter_selector_end_color = 2131100698;

    public static final int presenter_selector_start_color = 2131100699;

    public static final int white = 2131100801;
  }

  public static final class drawable {
    public static final int pickable_selector = 2131231485;

    public static final int presenter_item_gradient = 2131231491;

    public static final int presenter_item_selector = 2131231492;
  }

  public static final class id {
    public static final int bold = 2131362012;

    public static final int btn_picker = 2131362055;

    public static final int checkbox = 2131362119;

    public static final int content = 2131362192;

    public static final int content_container = 2131362198;

    public static final int et_value = 2131362410;

    public static final int etp_second = 2131362411;

    public static final int footer_container = 2131362469;

    public static final int header_container = 2131362531;

    public static final int italic = 2131362657;

    public static final int iv_divider = 2131362660;

    public static final int loading_layout = 2131362728;

    public static final int normal = 2131362936;

    public static final int number = 2131362946;

    public static final int progressBar1 = 2131363108;

    public static final int text = 2131363456;

    public static final int tp_first = 2131363540;

    public static final int tp_third = 2131363541;

    public static final int tv_currency = 2131363614;

    public static final int tv_hint = 2131363616;

    public static final int tv_label = 2131363617;

    public static final int tv_value = 2131363620;
  }

  public static final class layout {
    public static final int fragment_base_layout = 2131558646;

    public static final int fragment_text_test = 2131558705;

    public static final int loading_layout = 2131558782;

    public static final int presenter_checkable = 2131558908;

    public static final int presenter_date = 2131558909;

    public static final int presenter_edittext = 2131558910;

    public static final int presenter_edittext_pickable = 2131558911;

    public static final int presenter_menu_item = 2131558913;

    public static final int presenter_simple_header = 2131558915;

    public static final int presenter_text = 2131558916;

    public static final int presenter_text_pickable = 2131558917;

    public static final int presenter_view_money_v3 = 2131558925;
  }

  public static final class string {
    public static final int app_name = 2131951780;
  }

  public static final class style {
    public static final int ActionBarText = 2132017165;

    public static final int ButtonPickablePresenter = 2132017493;

    public static final int PreseneterHeaderTextView = 2132017722;

    public static final int PresenterCellBase = 2132017723;

    public static final int PresenterCellDivider = 2132017724;

    public static final int Widget_SmartBanking_PresenterView_Text = 2132018590;

    public static final int Widget_SmartBanking_PresenterView_Text_Hint = 2132018591;

    public static final int Widget_SmartBanking_PresenterView_Text_Value = 2132018592;
  }

  public static final class styleable {
    public static final int BaseEditTextPickablePresenterCell_pv3ValueMaxSize = 0;

    public static final int BaseEditTextPickablePresenterCell_pv3hint = 1;

    public static final int BaseEditTextPickablePresenterCell_pv3label = 2;

    public static final int BaseEditTextPickablePresenterCell_pv3pickableBackground = 3;

    public static final int BaseEditTextPickablePresenterCell_pv3value = 4;

    public static final int BaseTextPickablePresenterCell_pv3ValueInputType = 0;

    public static final int BaseTextPickablePresenterCell_pv3hint = 1;

    public static final int BaseTextPickablePresenterCell_pv3label = 2;

    public static final int BaseTextPickablePresenterCell_pv3pickableBackground = 3;

    public static final int BaseTextPickablePresenterCell_pv3value = 4;

    public static final int CheckablePresenterCell_pv3checked = 0;

    public static final int CheckablePresenterCell_pv3label = 1;

    public static final int CheckablePresenterCell_pv3pickableBackground = 2;

    public static final int CheckablePresenterCell_pv3readOnly = 3;

    public static final int DatePresenterCell_pv3format = 0;

    public static final int DatePresenterCell_pv3hint = 1;

    public static final int DatePresenterCell_pv3label = 2;

    public static final int DatePresenterCell_pv3readOnly = 3;

    public static final int DatePresenterCell_pv3value = 4;

    public static final int EditTextPresenterCell_pv3ValueInputType = 0;

    public static final int EditTextPresenterCell_pv3ValueMaxSize = 1;

    public static final int EditTextPresenterCell_pv3hint = 2;

    public static final int EditTextPresenterCell_pv3label = 3;

    public static final int MenuItemPresenterCell_image = 0;

    public static final int MenuItemPresenterCell_image_padding = 1;

    public static final int MenuItemPresenterCell_pv3label = 2;

    public static final int MoneyPresenterCell_pv3ShowCurrency = 0;

    public static final int MoneyPresenterCell_pv3label = 1;

    public static final int SimpleHeaderPresenterCell_pv3label = 0;

    public static final int TextPresenterCell_pv3LabelTextSize = 0;

    public static final int TextPresenterCell_pv3LabelTypeFace = 1;

    public static final int TextPresenterCell_pv3ValueTextSize = 2;

    public static final int TextPresenterCell_pv3ValueTypeFace = 3;

    public static final int TextPresenterCell_pv3label = 4;

    public static final int TextPresenterCell_pv3value = 5;

    public static final int[] BaseEditTextPickablePresenterCell = {
        2130969783, 2130969790, 2130969791, 2130969794, 2130969797
    };

    public static final int[] BaseTextPickablePresenterCell = {
        2130969782, 2130969790, 2130969791, 2130969794, 2130969797
    };

    public static final int[] CheckablePresenterCell = {2130969788, 2130969791, 2130969794, 2130969795};

    public static final int[] DatePresenterCell = {
        2130969789, 2130969790, 2130969791, 2130969795, 2130969797
    };

    public static final int[] EditTextPresenterCell = {2130969782, 2130969783, 2130969790, 2130969791};

    public static final int[] MenuItemPresenterCell = {2130969259, 2130969267, 2130969791};

    public static final int[] MoneyPresenterCell = {2130969781, 2130969791};

    public static final int[] SimpleHeaderPresenterCell = {2130969791};

    public static final int[] TextPresenterCell = {2130969778, 2130969779, 2130969784, 2130969785, 2130969791, 2130969797};
  }
}

/*
 * Maps the module's 42 layout resource ids and root-view tags to their data binding classes, and
 * maps binding-variable ids to their names. A static SparseIntArray turns each R.layout id into a
 * small local id from 1 to 42. getDataBinder switches on that local id, checks that the root
 * view's tag is the exact string expected for that layout, and builds the matching binding
 * implementation. getLayoutId runs the reverse path, from a tag string to an R.layout id, through
 * a HashMap held in a nested class, and convertBrIdToString reads a second nested table of six
 * variable names. collectDependencies returns two more mappers. Every table is filled in a static
 * initializer and is only read after that.
 */
package com.app.vk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vk.databinding.ActivityAbountUsBindingImpl;
import com.app.vk.databinding.ActivityAllGameBindingImpl;
import com.app.vk.databinding.ActivityAreaNumberChooseBindingImpl;
import com.app.vk.databinding.ActivityCodeVerifyBindingImpl;
import com.app.vk.databinding.ActivityGameDetailBindingImpl;
import com.app.vk.databinding.ActivityGameMonitorBindingImpl;
import com.app.vk.databinding.ActivityGlobalIdCardBindingImpl;
import com.app.vk.databinding.ActivityHomeBindingImpl;
import com.app.vk.databinding.ActivityIdCardApplyResultBindingImpl;
import com.app.vk.databinding.ActivityIdcardBindingImpl;
import com.app.vk.databinding.ActivityLoginBindingImpl;
import com.app.vk.databinding.ActivityMySelfInfoBindingImpl;
import com.app.vk.databinding.ActivityNodeListChooseBindingImpl;
import com.app.vk.databinding.ActivityNoticeBindingImpl;
import com.app.vk.databinding.ActivityRegisteForLoginBindingImpl;
import com.app.vk.databinding.ActivitySearchActvitiyBindingImpl;
import com.app.vk.databinding.ActivitySettingBindingImpl;
import com.app.vk.databinding.ActivityUnRegisterAccountBindingImpl;
import com.app.vk.databinding.ActivityWebBindingImpl;
import com.app.vk.databinding.ActivityWxEntryActivityBindingImpl;
import com.app.vk.databinding.ActivityWxPayentryActivityBindingImpl;
import com.app.vk.databinding.DialogAccStatusShowBindingImpl;
import com.app.vk.databinding.FragmentAccBindingImpl;
import com.app.vk.databinding.FragmentAccByRouterBindingImpl;
import com.app.vk.databinding.FragmentAllGameBindingImpl;
import com.app.vk.databinding.FragmentBasePagerBindingImpl;
import com.app.vk.databinding.FragmentGameDetailContainerBindingImpl;
import com.app.vk.databinding.FragmentHomeBindingImpl;
import com.app.vk.databinding.FragmentMyBindingImpl;
import com.app.vk.databinding.FragmentNodeListBindingImpl;
import com.app.vk.databinding.FragmentRouterBindingImpl;
import com.app.vk.databinding.ItemAccEmptyLayoutBindingImpl;
import com.app.vk.databinding.ItemAccHotGameViewmodelBindingImpl;
import com.app.vk.databinding.ItemAccViewmodelBindingImpl;
import com.app.vk.databinding.ItemAllgameViewmodelBindingImpl;
import com.app.vk.databinding.ItemAreaNumberChooseBindingImpl;
import com.app.vk.databinding.ItemEmptyLayoutBindingImpl;
import com.app.vk.databinding.ItemEmptyLayoutStyleCommonBindingImpl;
import com.app.vk.databinding.ItemEmptyLayoutStyleTwoBindingImpl;
import com.app.vk.databinding.ItemNodelistChooseBindingImpl;
import com.app.vk.databinding.ItemNoticeViewmodelBindingImpl;
import com.app.vk.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides a DataBinderMapper callback. The class has no instance
 * fields, so separate instances behave identically and none of them carries state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids for each layout run densely from 1 to 42, in the same order the layouts are
     * registered below. They start at 1 because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats 0 as "not handled here". A layout given the id 0 could never
     * be bound. Each value must also be unique, because the switch in getDataBinder cannot hold
     * two case labels with the same constant.
     */
    private static final int LAYOUT_ACTIVITYABOUNTUS = 1;

    private static final int LAYOUT_ACTIVITYALLGAME = 2;

    private static final int LAYOUT_ACTIVITYAREANUMBERCHOOSE = 3;

    private static final int LAYOUT_ACTIVITYCODEVERIFY = 4;

    private static final int LAYOUT_ACTIVITYGAMEDETAIL = 5;

    private static final int LAYOUT_ACTIVITYGAMEMONITOR = 6;

    private static final int LAYOUT_ACTIVITYGLOBALIDCARD = 7;

    private static final int LAYOUT_ACTIVITYHOME = 8;

    /**
     * activity_id_card_apply_result and activity_idcard are separate layouts despite the similar
     * names. They get separate ids here and separate binding classes in the switch.
     */
    private static final int LAYOUT_ACTIVITYIDCARDAPPLYRESULT = 9;

    private static final int LAYOUT_ACTIVITYIDCARD = 10;

    private static final int LAYOUT_ACTIVITYLOGIN = 11;

    private static final int LAYOUT_ACTIVITYMYSELFINFO = 12;

    private static final int LAYOUT_ACTIVITYNODELISTCHOOSE = 13;

    private static final int LAYOUT_ACTIVITYNOTICE = 14;

    private static final int LAYOUT_ACTIVITYREGISTEFORLOGIN = 15;

    private static final int LAYOUT_ACTIVITYSEARCHACTVITIY = 16;

    private static final int LAYOUT_ACTIVITYSETTING = 17;

    private static final int LAYOUT_ACTIVITYUNREGISTERACCOUNT = 18;

    private static final int LAYOUT_ACTIVITYWEB = 19;

    private static final int LAYOUT_ACTIVITYWXENTRYACTIVITY = 20;

    private static final int LAYOUT_ACTIVITYWXPAYENTRYACTIVITY = 21;

    /**
     * The one dialog layout takes a local id like the others. Nothing in this class treats dialog,
     * activity, fragment or item layouts differently.
     */
    private static final int LAYOUT_DIALOGACCSTATUSSHOW = 22;

    /**
     * Fragment layouts occupy local ids 23 to 31. The numbering only has to be unique and
     * positive; its grouping has no effect on lookup.
     */
    private static final int LAYOUT_FRAGMENTACC = 23;

    private static final int LAYOUT_FRAGMENTACCBYROUTER = 24;

    private static final int LAYOUT_FRAGMENTALLGAME = 25;

    private static final int LAYOUT_FRAGMENTBASEPAGER = 26;

    private static final int LAYOUT_FRAGMENTGAMEDETAILCONTAINER = 27;

    private static final int LAYOUT_FRAGMENTHOME = 28;

    private static final int LAYOUT_FRAGMENTMY = 29;

    private static final int LAYOUT_FRAGMENTNODELIST = 30;

    private static final int LAYOUT_FRAGMENTROUTER = 31;

    /**
     * Item layouts occupy local ids 32 to 41. They include three empty-layout variants with
     * distinct ids, tags and binding classes.
     */
    private static final int LAYOUT_ITEMACCEMPTYLAYOUT = 32;

    private static final int LAYOUT_ITEMACCHOTGAMEVIEWMODEL = 33;

    private static final int LAYOUT_ITEMACCVIEWMODEL = 34;

    private static final int LAYOUT_ITEMALLGAMEVIEWMODEL = 35;

    private static final int LAYOUT_ITEMAREANUMBERCHOOSE = 36;

    private static final int LAYOUT_ITEMEMPTYLAYOUT = 37;

    private static final int LAYOUT_ITEMEMPTYLAYOUTSTYLECOMMON = 38;

    private static final int LAYOUT_ITEMEMPTYLAYOUTSTYLETWO = 39;

    private static final int LAYOUT_ITEMNODELISTCHOOSE = 40;

    private static final int LAYOUT_ITEMNOTICEVIEWMODEL = 41;

    /**
     * This is the last local id. The capacity 42 given to both lookup tables equals this count.
     * Adding a layout therefore needs a new constant here, a put in each table and a new switch
     * case, or the tables fall out of step.
     */
    private static final int LAYOUT_LAYOUTTOOLBAR = 42;

    /**
     * Translates R.layout resource ids, which are arbitrary large ints, into the small local ids
     * above. SparseIntArray keeps int keys unboxed and finds them by binary search over its sorted
     * key array.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

    static {
        // Each resource id is registered once. If two puts shared a resource id, the later one
        // would replace the earlier, and the earlier layout would then always get the later
        // layout's case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_abount_us, LAYOUT_ACTIVITYABOUNTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_all_game, LAYOUT_ACTIVITYALLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_area_number_choose, LAYOUT_ACTIVITYAREANUMBERCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_code_verify, LAYOUT_ACTIVITYCODEVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_game_monitor, LAYOUT_ACTIVITYGAMEMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_global_id_card, LAYOUT_ACTIVITYGLOBALIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_id_card_apply_result, LAYOUT_ACTIVITYIDCARDAPPLYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_my_self_info, LAYOUT_ACTIVITYMYSELFINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_node_list_choose, LAYOUT_ACTIVITYNODELISTCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_registe_for_login, LAYOUT_ACTIVITYREGISTEFORLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_search_actvitiy, LAYOUT_ACTIVITYSEARCHACTVITIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_un_register_account, LAYOUT_ACTIVITYUNREGISTERACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_wx_entry_activity, LAYOUT_ACTIVITYWXENTRYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.activity_wx_payentry_activity, LAYOUT_ACTIVITYWXPAYENTRYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.dialog_acc_status_show, LAYOUT_DIALOGACCSTATUSSHOW);
        // Fragment entries continue the same pattern. The order of puts does not matter for
        // lookup, because SparseIntArray keeps its keys sorted on insert.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_acc, LAYOUT_FRAGMENTACC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_acc_by_router, LAYOUT_FRAGMENTACCBYROUTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_all_game, LAYOUT_FRAGMENTALLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_game_detail_container, LAYOUT_FRAGMENTGAMEDETAILCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_node_list, LAYOUT_FRAGMENTNODELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.fragment_router, LAYOUT_FRAGMENTROUTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_acc_empty_layout, LAYOUT_ITEMACCEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_acc_hot_game_viewmodel, LAYOUT_ITEMACCHOTGAMEVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_acc_viewmodel, LAYOUT_ITEMACCVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_allgame_viewmodel, LAYOUT_ITEMALLGAMEVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_area_number_choose, LAYOUT_ITEMAREANUMBERCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_empty_layout, LAYOUT_ITEMEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_empty_layout_style_common, LAYOUT_ITEMEMPTYLAYOUTSTYLECOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_empty_layout_style_two, LAYOUT_ITEMEMPTYLAYOUTSTYLETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_nodelist_choose, LAYOUT_ITEMNODELISTCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.item_notice_viewmodel, LAYOUT_ITEMNOTICEVIEWMODEL);
        // The initial capacity only sizes the backing arrays up front. A 43rd put would still
        // succeed, because SparseIntArray grows as needed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.vk.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    }

    /**
     * Builds the binding for a single root view inflated from layoutId: translate the id, reject
     * an untagged view, then let the matching case compare the tag. For example,
     * R.layout.activity_login yields local id 11. Case LAYOUT_ACTIVITYLOGIN compares the tag with
     * "layout/activity_login_0", and on a match returns a new ActivityLoginBindingImpl built from
     * the given component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId missing from the table gives 0, which skips the whole block and reaches the
        // final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper handles. An untagged view from a layout
            // registered elsewhere never reaches the null check below.
            final Object tag = view.getTag();
            // A handled layout whose root view carries no tag cannot match any case, so this
            // throws a RuntimeException at once instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case applies the same rule. An exact match of the tag builds the binding; any
            // other tag throws IllegalArgumentException naming the layout and the tag received. A
            // view tagged for one layout but passed with another layout's id therefore throws,
            // rather than being bound to the wrong class.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUNTUS: {
                    // equals is called on the string literal, not on the tag. A tag that is not a
                    // String simply fails the comparison and reaches the throw below, without a
                    // ClassCastException.
                    if ("layout/activity_abount_us_0".equals(tag)) {
                        return new ActivityAbountUsBindingImpl(component, view);
                    }
                    // The message embeds the received tag. For example, a view tagged
                    // "layout/activity_all_game_0" but passed with R.layout.activity_abount_us
                    // reports that all-game tag here.
                    throw new IllegalArgumentException("The tag for activity_abount_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALLGAME: {
                    if ("layout/activity_all_game_0".equals(tag)) {
                        return new ActivityAllGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_game is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAREANUMBERCHOOSE: {
                    if ("layout/activity_area_number_choose_0".equals(tag)) {
                        return new ActivityAreaNumberChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_area_number_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCODEVERIFY: {
                    if ("layout/activity_code_verify_0".equals(tag)) {
                        return new ActivityCodeVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_code_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEDETAIL: {
                    if ("layout/activity_game_detail_0".equals(tag)) {
                        return new ActivityGameDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEMONITOR: {
                    if ("layout/activity_game_monitor_0".equals(tag)) {
                        return new ActivityGameMonitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_monitor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGLOBALIDCARD: {
                    if ("layout/activity_global_id_card_0".equals(tag)) {
                        return new ActivityGlobalIdCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_global_id_card is invalid. Received: " + tag);
                }
                // For local id 8 the only accepted tag is "layout/activity_home_0". Any other
                // non-null tag throws, even one belonging to a different layout in this same
                // table.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIDCARDAPPLYRESULT: {
                    if ("layout/activity_id_card_apply_result_0".equals(tag)) {
                        return new ActivityIdCardApplyResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_id_card_apply_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIDCARD: {
                    if ("layout/activity_idcard_0".equals(tag)) {
                        return new ActivityIdcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYSELFINFO: {
                    if ("layout/activity_my_self_info_0".equals(tag)) {
                        return new ActivityMySelfInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_self_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNODELISTCHOOSE: {
                    if ("layout/activity_node_list_choose_0".equals(tag)) {
                        return new ActivityNodeListChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_node_list_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTICE: {
                    if ("layout/activity_notice_0".equals(tag)) {
                        return new ActivityNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTEFORLOGIN: {
                    if ("layout/activity_registe_for_login_0".equals(tag)) {
                        return new ActivityRegisteForLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registe_for_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHACTVITIY: {
                    if ("layout/activity_search_actvitiy_0".equals(tag)) {
                        return new ActivitySearchActvitiyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_actvitiy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNREGISTERACCOUNT: {
                    if ("layout/activity_un_register_account_0".equals(tag)) {
                        return new ActivityUnRegisterAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_un_register_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                // The two activity layouts at local ids 20 and 21 have different tag strings, so a
                // root view from one is never constructed with the other's binding class.
                case  LAYOUT_ACTIVITYWXENTRYACTIVITY: {
                    if ("layout/activity_wx_entry_activity_0".equals(tag)) {
                        return new ActivityWxEntryActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx_entry_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWXPAYENTRYACTIVITY: {
                    if ("layout/activity_wx_payentry_activity_0".equals(tag)) {
                        return new ActivityWxPayentryActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx_payentry_activity is invalid. Received: " + tag);
                }
                // The dialog case goes through the same tag check and constructor call as the
                // activity cases above.
                case  LAYOUT_DIALOGACCSTATUSSHOW: {
                    if ("layout/dialog_acc_status_show_0".equals(tag)) {
                        return new DialogAccStatusShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_acc_status_show is invalid. Received: " + tag);
                }
                // Fragment cases start here. Each passes the same component and view to its
                // binding constructor as every other case.
                case  LAYOUT_FRAGMENTACC: {
                    if ("layout/fragment_acc_0".equals(tag)) {
                        return new FragmentAccBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_acc is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCBYROUTER: {
                    if ("layout/fragment_acc_by_router_0".equals(tag)) {
                        return new FragmentAccByRouterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_acc_by_router is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLGAME: {
                    if ("layout/fragment_all_game_0".equals(tag)) {
                        return new FragmentAllGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASEPAGER: {
                    if ("layout/fragment_base_pager_0".equals(tag)) {
                        return new FragmentBasePagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEDETAILCONTAINER: {
                    if ("layout/fragment_game_detail_container_0".equals(tag)) {
                        return new FragmentGameDetailContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_detail_container is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNODELIST: {
                    if ("layout/fragment_node_list_0".equals(tag)) {
                        return new FragmentNodeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_node_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROUTER: {
                    if ("layout/fragment_router_0".equals(tag)) {
                        return new FragmentRouterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
                }
                // Item layout cases start here and behave exactly like the activity and fragment
                // cases: exact tag match or exception.
                case  LAYOUT_ITEMACCEMPTYLAYOUT: {
                    if ("layout/item_acc_empty_layout_0".equals(tag)) {
                        return new ItemAccEmptyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_acc_empty_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCHOTGAMEVIEWMODEL: {
                    if ("layout/item_acc_hot_game_viewmodel_0".equals(tag)) {
                        return new ItemAccHotGameViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_acc_hot_game_viewmodel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCVIEWMODEL: {
                    if ("layout/item_acc_viewmodel_0".equals(tag)) {
                        return new ItemAccViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_acc_viewmodel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLGAMEVIEWMODEL: {
                    if ("layout/item_allgame_viewmodel_0".equals(tag)) {
                        return new ItemAllgameViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_allgame_viewmodel is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAREANUMBERCHOOSE: {
                    if ("layout/item_area_number_choose_0".equals(tag)) {
                        return new ItemAreaNumberChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_area_number_choose is invalid. Received: " + tag);
                }
                // The three empty-layout cases at local ids 37, 38 and 39 differ only in tag and
                // class. "layout/item_empty_layout_0" matches only this case, because equals
                // compares the whole string, not a prefix.
                case  LAYOUT_ITEMEMPTYLAYOUT: {
                    if ("layout/item_empty_layout_0".equals(tag)) {
                        return new ItemEmptyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMPTYLAYOUTSTYLECOMMON: {
                    if ("layout/item_empty_layout_style_common_0".equals(tag)) {
                        return new ItemEmptyLayoutStyleCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_layout_style_common is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMPTYLAYOUTSTYLETWO: {
                    if ("layout/item_empty_layout_style_two_0".equals(tag)) {
                        return new ItemEmptyLayoutStyleTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_layout_style_two is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNODELISTCHOOSE: {
                    if ("layout/item_nodelist_choose_0".equals(tag)) {
                        return new ItemNodelistChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nodelist_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTICEVIEWMODEL: {
                    if ("layout/item_notice_viewmodel_0".equals(tag)) {
                        return new ItemNoticeViewmodelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_viewmodel is invalid. Received: " + tag);
                }
                // The last case covers local id 42. With cases for every id from 1 to 42, a
                // handled layout always either returns a binding or throws inside the switch.
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
        // the caller this mapper does not handle that layout.
        return null;
    }

    /**
     * Overload for a binding given several root views. It returns null for a null or empty array
     * and for an unknown layout. For a layout in the table it checks only that the first view has
     * a tag, throwing if not, and then still returns null, since no case here builds a binding
     * from an array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check runs before views[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; any further views in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id. For example,
     * "layout/activity_home_0" returns R.layout.activity_home. A null or unregistered tag returns
     * 0, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for an absent key.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without consulting the table at all.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The HashMap
        // is therefore built on the first call to this method, not when this class itself is
        // loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing, because unboxing a null Integer would throw
        // NullPointerException for any unregistered tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name through InnerBrLookup: 5 gives "viewModel" and 0
     * gives "_all". An id outside 0 to 5 gives null, because SparseArray.get returns null for a
     * missing key, and this method passes that null straight to the caller with no default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // This first access likewise triggers InnerBrLookup's static block, so the name table is
        // built on the first call here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the base-adapter mapper from androidx data binding and one more mapper from another
     * package, as new instances on every call. The list capacity of 2 matches the two adds.
     * Layouts those mappers register are absent from this class's tables, so for them the methods
     * above return null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeps the variable-name table in its own nested class, so the SparseArray is built only when
     * convertBrIdToString first reads it. The capacity of 6 equals the number of entries.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 maps to "_all". Ids 1 to 5 follow the remaining names in alphabetical order, so
            // the keys stay contiguous from 0 to 5.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "circle");
            sKeys.put(3, "hotHintAdapter");
            sKeys.put(4, "toolbarViewModel");
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Tag-to-layout table, read only by getLayoutId; the nested class delays building the 42-entry
     * HashMap until that first call. Its keys are the same tag strings the switch in getDataBinder
     * compares against. A tag accepted there therefore resolves here to the R.layout id that leads
     * to that same case.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

        static {
            // Each key is a full tag string and each value an R.layout id. A tag added here
            // without a matching put in INTERNAL_LAYOUT_ID_LOOKUP would yield a layout id that
            // getDataBinder answers with null.
            sKeys.put("layout/activity_abount_us_0", com.app.vk.R.layout.activity_abount_us);
            sKeys.put("layout/activity_all_game_0", com.app.vk.R.layout.activity_all_game);
            sKeys.put("layout/activity_area_number_choose_0", com.app.vk.R.layout.activity_area_number_choose);
            sKeys.put("layout/activity_code_verify_0", com.app.vk.R.layout.activity_code_verify);
            sKeys.put("layout/activity_game_detail_0", com.app.vk.R.layout.activity_game_detail);
            sKeys.put("layout/activity_game_monitor_0", com.app.vk.R.layout.activity_game_monitor);
            sKeys.put("layout/activity_global_id_card_0", com.app.vk.R.layout.activity_global_id_card);
            sKeys.put("layout/activity_home_0", com.app.vk.R.layout.activity_home);
            sKeys.put("layout/activity_id_card_apply_result_0", com.app.vk.R.layout.activity_id_card_apply_result);
            sKeys.put("layout/activity_idcard_0", com.app.vk.R.layout.activity_idcard);
            sKeys.put("layout/activity_login_0", com.app.vk.R.layout.activity_login);
            sKeys.put("layout/activity_my_self_info_0", com.app.vk.R.layout.activity_my_self_info);
            sKeys.put("layout/activity_node_list_choose_0", com.app.vk.R.layout.activity_node_list_choose);
            sKeys.put("layout/activity_notice_0", com.app.vk.R.layout.activity_notice);
            sKeys.put("layout/activity_registe_for_login_0", com.app.vk.R.layout.activity_registe_for_login);
            sKeys.put("layout/activity_search_actvitiy_0", com.app.vk.R.layout.activity_search_actvitiy);
            sKeys.put("layout/activity_setting_0", com.app.vk.R.layout.activity_setting);
            sKeys.put("layout/activity_un_register_account_0", com.app.vk.R.layout.activity_un_register_account);
            sKeys.put("layout/activity_web_0", com.app.vk.R.layout.activity_web);
            sKeys.put("layout/activity_wx_entry_activity_0", com.app.vk.R.layout.activity_wx_entry_activity);
            sKeys.put("layout/activity_wx_payentry_activity_0", com.app.vk.R.layout.activity_wx_payentry_activity);
            sKeys.put("layout/dialog_acc_status_show_0", com.app.vk.R.layout.dialog_acc_status_show);
            sKeys.put("layout/fragment_acc_0", com.app.vk.R.layout.fragment_acc);
            sKeys.put("layout/fragment_acc_by_router_0", com.app.vk.R.layout.fragment_acc_by_router);
            sKeys.put("layout/fragment_all_game_0", com.app.vk.R.layout.fragment_all_game);
            sKeys.put("layout/fragment_base_pager_0", com.app.vk.R.layout.fragment_base_pager);
            sKeys.put("layout/fragment_game_detail_container_0", com.app.vk.R.layout.fragment_game_detail_container);
            sKeys.put("layout/fragment_home_0", com.app.vk.R.layout.fragment_home);
            sKeys.put("layout/fragment_my_0", com.app.vk.R.layout.fragment_my);
            sKeys.put("layout/fragment_node_list_0", com.app.vk.R.layout.fragment_node_list);
            sKeys.put("layout/fragment_router_0", com.app.vk.R.layout.fragment_router);
            sKeys.put("layout/item_acc_empty_layout_0", com.app.vk.R.layout.item_acc_empty_layout);
            sKeys.put("layout/item_acc_hot_game_viewmodel_0", com.app.vk.R.layout.item_acc_hot_game_viewmodel);
            sKeys.put("layout/item_acc_viewmodel_0", com.app.vk.R.layout.item_acc_viewmodel);
            sKeys.put("layout/item_allgame_viewmodel_0", com.app.vk.R.layout.item_allgame_viewmodel);
            sKeys.put("layout/item_area_number_choose_0", com.app.vk.R.layout.item_area_number_choose);
            sKeys.put("layout/item_empty_layout_0", com.app.vk.R.layout.item_empty_layout);
            sKeys.put("layout/item_empty_layout_style_common_0", com.app.vk.R.layout.item_empty_layout_style_common);
            sKeys.put("layout/item_empty_layout_style_two_0", com.app.vk.R.layout.item_empty_layout_style_two);
            sKeys.put("layout/item_nodelist_choose_0", com.app.vk.R.layout.item_nodelist_choose);
            sKeys.put("layout/item_notice_viewmodel_0", com.app.vk.R.layout.item_notice_viewmodel);
            // This is the last of 42 entries, one per local id constant. A repeated key would
            // silently replace the earlier value, sending that tag to the wrong layout id.
            sKeys.put("layout/layout_toolbar_0", com.app.vk.R.layout.layout_toolbar);
        }
    }
}

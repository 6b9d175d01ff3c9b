/*
 * Maps Android layout resource IDs and layout tag strings to data-binding classes for 69 layouts,
 * and turns binding variable IDs into names. A static block fills a SparseIntArray from each
 * R.layout ID to a small local ID from 1 to 69. getDataBinder turns a layout ID into that local
 * ID, checks the root view's tag against the one tag string expected for it, and constructs the
 * matching binding class. getLayoutId works in the opposite direction, from a tag string back to
 * an R.layout ID through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable ID
 * into its name through InnerBrLookup. collectDependencies returns nine further mappers, while
 * layouts missing from this mapper's tables get null or 0 here.
 */
package com.galvovia.iseasytotravel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.databinding.ActivityBusBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityCitySelectBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityLineDetailBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityLineSearchBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityMainBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityNoCityBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityPlanningBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivitySearchLocationBindingImpl;
import com.galvovia.iseasytotravel.databinding.ActivityStationInputBindingImpl;
import com.galvovia.iseasytotravel.databinding.CityItemBindingImpl;
import com.galvovia.iseasytotravel.databinding.DialogRewardPinBindingImpl;
import com.galvovia.iseasytotravel.databinding.DialogVipBackBindingImpl;
import com.galvovia.iseasytotravel.databinding.DialogcancelBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentAllCityWeatherBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentBusLineBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentCityAddTempBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentCityListBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentCityManageTempBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentCityManageWeatherBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentCollectBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentCollectedUserBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentDecisionBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentGoingUnlocationBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentHomeSubwayBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentInputBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentLineBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentLocationedBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentMineBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentPlanningBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentPrepoCityWeatherBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentPrivacyCenterBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentSearchCityTempBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentSearchCityWeatherBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentTabHomeBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentTedayBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentTemperatureBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentTravelBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentVipBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmentWeatherBindingImpl;
import com.galvovia.iseasytotravel.databinding.FragmnetSimulatedBindingImpl;
import com.galvovia.iseasytotravel.databinding.HomeWater15ItemBindingImpl;
import com.galvovia.iseasytotravel.databinding.HomeWater24ItemBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemBusLine2BindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemBusLineBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemBusRunLineBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemBusStationBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemCityBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemCollectBusDetailBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemHisPlanningBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemHotCityBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemInputBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemLineDetailBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemLineSearchBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusDetailBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusStationNameBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemPlanningBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemSearchLocationBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemStaBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemStaListBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemStationBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemStationSubwayBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemViaStaBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemVipGoodBindingImpl;
import com.galvovia.iseasytotravel.databinding.ItemWayBindingImpl;
import com.galvovia.iseasytotravel.databinding.MineItemBindingImpl;
import com.galvovia.iseasytotravel.databinding.SearchItemBindingImpl;
import com.galvovia.iseasytotravel.databinding.TempItemCityManageBindingImpl;
import com.galvovia.iseasytotravel.databinding.WeatherCityManageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and methods without instance state, so every instance behaves the same.
 * Each table is filled once by a static initializer when its class is first loaded, which the
 * language guarantees happens before any method can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local IDs run from 1 to 69 without gaps, and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "layout not known here". A new layout needs the
   * next unused number, a put in the static block below, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBUS = 1;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 2;

  private static final int LAYOUT_ACTIVITYLINEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLINESEARCH = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOCITY = 6;

  private static final int LAYOUT_ACTIVITYPLANNING = 7;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 8;

  private static final int LAYOUT_ACTIVITYSTATIONINPUT = 9;

  /**
   * city_item and item_city (47 below) are separate layouts with separate local IDs, tags and
   * binding classes; only the word order of the resource name tells them apart.
   */
  private static final int LAYOUT_CITYITEM = 10;

  private static final int LAYOUT_DIALOGREWARDPIN = 11;

  private static final int LAYOUT_DIALOGVIPBACK = 12;

  private static final int LAYOUT_DIALOGCANCEL = 13;

  private static final int LAYOUT_FRAGMENTALLCITYWEATHER = 14;

  private static final int LAYOUT_FRAGMENTBUSLINE = 15;

  private static final int LAYOUT_FRAGMENTCITYADDTEMP = 16;

  private static final int LAYOUT_FRAGMENTCITYLIST = 17;

  private static final int LAYOUT_FRAGMENTCITYMANAGETEMP = 18;

  private static final int LAYOUT_FRAGMENTCITYMANAGEWEATHER = 19;

  private static final int LAYOUT_FRAGMENTCOLLECT = 20;

  private static final int LAYOUT_FRAGMENTCOLLECTEDUSER = 21;

  private static final int LAYOUT_FRAGMENTDECISION = 22;

  private static final int LAYOUT_FRAGMENTGOINGUNLOCATION = 23;

  private static final int LAYOUT_FRAGMENTHOMESUBWAY = 24;

  private static final int LAYOUT_FRAGMENTINPUT = 25;

  private static final int LAYOUT_FRAGMENTLINE = 26;

  private static final int LAYOUT_FRAGMENTLOCATIONED = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTPLANNING = 29;

  private static final int LAYOUT_FRAGMENTPREPOCITYWEATHER = 30;

  private static final int LAYOUT_FRAGMENTPRIVACYCENTER = 31;

  private static final int LAYOUT_FRAGMENTSEARCHCITYTEMP = 32;

  private static final int LAYOUT_FRAGMENTSEARCHCITYWEATHER = 33;

  private static final int LAYOUT_FRAGMENTTABHOME = 34;

  private static final int LAYOUT_FRAGMENTTEDAY = 35;

  private static final int LAYOUT_FRAGMENTTEMPERATURE = 36;

  private static final int LAYOUT_FRAGMENTTRAVEL = 37;

  private static final int LAYOUT_FRAGMENTVIP = 38;

  private static final int LAYOUT_FRAGMENTWEATHER = 39;

  private static final int LAYOUT_FRAGMNETSIMULATED = 40;

  private static final int LAYOUT_HOMEWATER15ITEM = 41;

  private static final int LAYOUT_HOMEWATER24ITEM = 42;

  private static final int LAYOUT_ITEMBUSLINE = 43;

  /**
   * The _2 belongs to the resource name item_bus_line_2, so this layout's tag is
   * layout/item_bus_line_2_0, with the _0 suffix added after the name's own _2.
   */
  private static final int LAYOUT_ITEMBUSLINE2 = 44;

  private static final int LAYOUT_ITEMBUSRUNLINE = 45;

  private static final int LAYOUT_ITEMBUSSTATION = 46;

  private static final int LAYOUT_ITEMCITY = 47;

  private static final int LAYOUT_ITEMCOLLECTBUSDETAIL = 48;

  private static final int LAYOUT_ITEMHISPLANNING = 49;

  private static final int LAYOUT_ITEMHOTCITY = 50;

  private static final int LAYOUT_ITEMINPUT = 51;

  private static final int LAYOUT_ITEMLINEDETAIL = 52;

  private static final int LAYOUT_ITEMLINESEARCH = 53;

  private static final int LAYOUT_ITEMNEARBYBUS = 54;

  private static final int LAYOUT_ITEMNEARBYBUSDETAIL = 55;

  private static final int LAYOUT_ITEMNEARBYBUSSTATIONNAME = 56;

  private static final int LAYOUT_ITEMPLANNING = 57;

  private static final int LAYOUT_ITEMSEARCHLOCATION = 58;

  /**
   * item_sta, item_sta_list, item_station and item_station_subway are four separate layouts with
   * IDs 59 to 62. The tag checks compare whole strings, so layout/item_sta_0 can never match the
   * tag of item_station.
   */
  private static final int LAYOUT_ITEMSTA = 59;

  private static final int LAYOUT_ITEMSTALIST = 60;

  private static final int LAYOUT_ITEMSTATION = 61;

  private static final int LAYOUT_ITEMSTATIONSUBWAY = 62;

  private static final int LAYOUT_ITEMVIASTA = 63;

  private static final int LAYOUT_ITEMVIPGOOD = 64;

  private static final int LAYOUT_ITEMWAY = 65;

  /**
   * mine_item is the one layout whose binding is built from an array of root views, and it is the
   * only layout that both getDataBinder overloads handle.
   */
  private static final int LAYOUT_MINEITEM = 66;

  private static final int LAYOUT_SEARCHITEM = 67;

  private static final int LAYOUT_TEMPITEMCITYMANAGE = 68;

  /**
   * Highest local ID; it equals the size 69 passed to the constructors of both lookup tables for
   * layouts.
   */
  private static final int LAYOUT_WEATHERCITYMANAGEITEM = 69;

  /**
   * Starts with room for the 69 puts below. The keys are kept sorted and get uses binary search,
   * so a lookup among 69 entries takes at most about 7 comparisons (2^7 = 128 > 69). Being public
   * and static, the same table is seen by every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Keys are the app's R.layout resource IDs and values are the local IDs above, each layout
    // appearing exactly once. A second put with an existing key would silently replace the earlier
    // value and leave one local ID unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus, LAYOUT_ACTIVITYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_detail, LAYOUT_ACTIVITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_search, LAYOUT_ACTIVITYLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_city, LAYOUT_ACTIVITYNOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planning, LAYOUT_ACTIVITYPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_input, LAYOUT_ACTIVITYSTATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_pin, LAYOUT_DIALOGREWARDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogcancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_city_weather, LAYOUT_FRAGMENTALLCITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_line, LAYOUT_FRAGMENTBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_add_temp, LAYOUT_FRAGMENTCITYADDTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_manage_temp, LAYOUT_FRAGMENTCITYMANAGETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_manage_weather, LAYOUT_FRAGMENTCITYMANAGEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collected_user, LAYOUT_FRAGMENTCOLLECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision, LAYOUT_FRAGMENTDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_going_unlocation, LAYOUT_FRAGMENTGOINGUNLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_subway, LAYOUT_FRAGMENTHOMESUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locationed, LAYOUT_FRAGMENTLOCATIONED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planning, LAYOUT_FRAGMENTPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepo_city_weather, LAYOUT_FRAGMENTPREPOCITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_center, LAYOUT_FRAGMENTPRIVACYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_city_temp, LAYOUT_FRAGMENTSEARCHCITYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_city_weather, LAYOUT_FRAGMENTSEARCHCITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teday, LAYOUT_FRAGMENTTEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_simulated, LAYOUT_FRAGMNETSIMULATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_water15_item, LAYOUT_HOMEWATER15ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_water24_item, LAYOUT_HOMEWATER24ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line, LAYOUT_ITEMBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line_2, LAYOUT_ITEMBUSLINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_run_line, LAYOUT_ITEMBUSRUNLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_station, LAYOUT_ITEMBUSSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_bus_detail, LAYOUT_ITEMCOLLECTBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_planning, LAYOUT_ITEMHISPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input, LAYOUT_ITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_detail, LAYOUT_ITEMLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_search, LAYOUT_ITEMLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_bus, LAYOUT_ITEMNEARBYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_bus_detail, LAYOUT_ITEMNEARBYBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_bus_station_name, LAYOUT_ITEMNEARBYBUSSTATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planning, LAYOUT_ITEMPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_location, LAYOUT_ITEMSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sta, LAYOUT_ITEMSTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sta_list, LAYOUT_ITEMSTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_subway, LAYOUT_ITEMSTATIONSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_via_sta, LAYOUT_ITEMVIASTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_good, LAYOUT_ITEMVIPGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_way, LAYOUT_ITEMWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_item_city_manage, LAYOUT_TEMPITEMCITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_city_manage_item, LAYOUT_WEATHERCITYMANAGEITEM);
  }

  /**
   * Turns a layout resource ID and its inflated root view into the binding object for that layout.
   * For example, R.layout.item_city gives local ID 47; if the root view's tag is the string
   * layout/item_city_0, an ItemCityBindingImpl is built on that view and returned. A layoutId
   * missing from the table gives local ID 0, and the method returns null without touching the
   * view. A known layout with a missing or wrong tag throws instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys it lacks, and 0 is never a local ID, so the test below
    // separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found to be known, so views of unknown layouts
      // need no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. This is raised as an
      // error rather than returning null, since null would mean the layout is unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, layout/ plus the resource name plus _0, and
      // otherwise throws IllegalArgumentException naming the layout and the received tag. Every
      // branch either returns or throws, and all IDs 1 to 69 have a case, so the final return null
      // is reached only for unknown layouts.
      switch(localizedLayoutId) {
        // Case labels use the constants rather than literals, so the numbers above can be
        // renumbered as long as they stay distinct and positive and match the static block.
        case  LAYOUT_ACTIVITYBUS: {
          // The literal sits on the left of equals, so the comparison cannot throw whatever object
          // the tag is. A tag of another type, or another layout's tag such as
          // layout/activity_main_0, falls through to the throw below.
          if ("layout/activity_bus_0".equals(tag)) {
            return new ActivityBusBindingImpl(component, view);
          }
          // The message carries the received tag, so the exception shows which tag the root view
          // actually had when activity_bus was expected.
          throw new IllegalArgumentException("The tag for activity_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSELECT: {
          if ("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINEDETAIL: {
          if ("layout/activity_line_detail_0".equals(tag)) {
            return new ActivityLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINESEARCH: {
          if ("layout/activity_line_search_0".equals(tag)) {
            return new ActivityLineSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCITY: {
          if ("layout/activity_no_city_0".equals(tag)) {
            return new ActivityNoCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANNING: {
          if ("layout/activity_planning_0".equals(tag)) {
            return new ActivityPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if ("layout/activity_search_location_0".equals(tag)) {
            return new ActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONINPUT: {
          if ("layout/activity_station_input_0".equals(tag)) {
            return new ActivityStationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDPIN: {
          if ("layout/dialog_reward_pin_0".equals(tag)) {
            return new DialogRewardPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        // The resource name dialogcancel has no underscore, so its tag is layout/dialogcancel_0
        // and its class DialogcancelBindingImpl. The string here must match the resource name
        // character for character.
        case  LAYOUT_DIALOGCANCEL: {
          if ("layout/dialogcancel_0".equals(tag)) {
            return new DialogcancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogcancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCITYWEATHER: {
          if ("layout/fragment_all_city_weather_0".equals(tag)) {
            return new FragmentAllCityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_city_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSLINE: {
          if ("layout/fragment_bus_line_0".equals(tag)) {
            return new FragmentBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYADDTEMP: {
          if ("layout/fragment_city_add_temp_0".equals(tag)) {
            return new FragmentCityAddTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_add_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIST: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYMANAGETEMP: {
          if ("layout/fragment_city_manage_temp_0".equals(tag)) {
            return new FragmentCityManageTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYMANAGEWEATHER: {
          if ("layout/fragment_city_manage_weather_0".equals(tag)) {
            return new FragmentCityManageWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTEDUSER: {
          if ("layout/fragment_collected_user_0".equals(tag)) {
            return new FragmentCollectedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collected_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECISION: {
          if ("layout/fragment_decision_0".equals(tag)) {
            return new FragmentDecisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decision is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOINGUNLOCATION: {
          if ("layout/fragment_going_unlocation_0".equals(tag)) {
            return new FragmentGoingUnlocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_going_unlocation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESUBWAY: {
          if ("layout/fragment_home_subway_0".equals(tag)) {
            return new FragmentHomeSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_subway is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUT: {
          if ("layout/fragment_input_0".equals(tag)) {
            return new FragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINE: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONED: {
          if ("layout/fragment_locationed_0".equals(tag)) {
            return new FragmentLocationedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locationed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANNING: {
          if ("layout/fragment_planning_0".equals(tag)) {
            return new FragmentPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPOCITYWEATHER: {
          if ("layout/fragment_prepo_city_weather_0".equals(tag)) {
            return new FragmentPrepoCityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepo_city_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYCENTER: {
          if ("layout/fragment_privacy_center_0".equals(tag)) {
            return new FragmentPrivacyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCITYTEMP: {
          if ("layout/fragment_search_city_temp_0".equals(tag)) {
            return new FragmentSearchCityTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_city_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCITYWEATHER: {
          if ("layout/fragment_search_city_weather_0".equals(tag)) {
            return new FragmentSearchCityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_city_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEDAY: {
          if ("layout/fragment_teday_0".equals(tag)) {
            return new FragmentTedayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATURE: {
          if ("layout/fragment_temperature_0".equals(tag)) {
            return new FragmentTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVEL: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // The tag, constant and class all use the resource name fragmnet_simulated exactly as it
        // stands. Changing the spelling in only one of these places would make the tag check here
        // fail.
        case  LAYOUT_FRAGMNETSIMULATED: {
          if ("layout/fragmnet_simulated_0".equals(tag)) {
            return new FragmnetSimulatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_simulated is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWATER15ITEM: {
          if ("layout/home_water15_item_0".equals(tag)) {
            return new HomeWater15ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_water15_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWATER24ITEM: {
          if ("layout/home_water24_item_0".equals(tag)) {
            return new HomeWater24ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_water24_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINE: {
          if ("layout/item_bus_line_0".equals(tag)) {
            return new ItemBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line is invalid. Received: " + tag);
        }
        // Expects layout/item_bus_line_2_0, which is distinct from the layout/item_bus_line_0 tag
        // checked by the case above, so neither layout's root is accepted by the other's case.
        case  LAYOUT_ITEMBUSLINE2: {
          if ("layout/item_bus_line_2_0".equals(tag)) {
            return new ItemBusLine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSRUNLINE: {
          if ("layout/item_bus_run_line_0".equals(tag)) {
            return new ItemBusRunLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_run_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTATION: {
          if ("layout/item_bus_station_0".equals(tag)) {
            return new ItemBusStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTBUSDETAIL: {
          if ("layout/item_collect_bus_detail_0".equals(tag)) {
            return new ItemCollectBusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISPLANNING: {
          if ("layout/item_his_planning_0".equals(tag)) {
            return new ItemHisPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUT: {
          if ("layout/item_input_0".equals(tag)) {
            return new ItemInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEDETAIL: {
          if ("layout/item_line_detail_0".equals(tag)) {
            return new ItemLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINESEARCH: {
          if ("layout/item_line_search_0".equals(tag)) {
            return new ItemLineSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUS: {
          if ("layout/item_nearby_bus_0".equals(tag)) {
            return new ItemNearbyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSDETAIL: {
          if ("layout/item_nearby_bus_detail_0".equals(tag)) {
            return new ItemNearbyBusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSSTATIONNAME: {
          if ("layout/item_nearby_bus_station_name_0".equals(tag)) {
            return new ItemNearbyBusStationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_station_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNING: {
          if ("layout/item_planning_0".equals(tag)) {
            return new ItemPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOCATION: {
          if ("layout/item_search_location_0".equals(tag)) {
            return new ItemSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTA: {
          if ("layout/item_sta_0".equals(tag)) {
            return new ItemStaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTALIST: {
          if ("layout/item_sta_list_0".equals(tag)) {
            return new ItemStaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sta_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if ("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONSUBWAY: {
          if ("layout/item_station_subway_0".equals(tag)) {
            return new ItemStationSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_subway is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIASTA: {
          if ("layout/item_via_sta_0".equals(tag)) {
            return new ItemViaStaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_via_sta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOOD: {
          if ("layout/item_vip_good_0".equals(tag)) {
            return new ItemVipGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAY: {
          if ("layout/item_way_0".equals(tag)) {
            return new ItemWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_way is invalid. Received: " + tag);
        }
        // mine_item's binding constructor takes an array of root views, unlike every other case.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // With a single root view, the view is wrapped in a one-element array, so the binding
            // sees it as views[0]. This gives the same binding the array overload builds when it
            // receives just that one view.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPITEMCITYMANAGE: {
          if ("layout/temp_item_city_manage_0".equals(tag)) {
            return new TempItemCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_item_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERCITYMANAGEITEM: {
          if ("layout/weather_city_manage_item_0".equals(tag)) {
            // Last case, local ID 69; like the others, it either returns a binding or throws, so
            // it never reaches the return null below.
            return new WeatherCityManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_city_manage_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 69 layouts in INTERNAL_LAYOUT_ID_LOOKUP. No tag
    // is read on this path, so a view without a tag causes no exception here.
    return null;
  }

  /**
   * Builds a binding from several root views. Only mine_item is handled this way, so any other
   * known layout returns null here even when its tag is valid.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local ID lookup as in the single-view overload, giving 0 for layouts missing from the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      // Because this test comes before the switch, a null first tag throws even for known layouts
      // that this overload never builds, such as activity_bus, instead of returning null for them.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. For local IDs 1 to 65 and 67 to 69 it matches nothing, and
      // control falls out to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view, not only the
            // one whose tag was checked.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for null or empty arrays, for unknown layouts, and for every known layout except
    // mine_item.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout ID. For example, layout/item_way_0 gives
   * R.layout.item_way, while a tag missing from the table, such as layout/item_way_1, gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null is answered with 0 before the lookup. HashMap would also accept a null key here and
    // return null, which the line below would turn into 0, so this check only skips the map
    // access.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so all 69 entries are in place before this get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null test must come before unboxing; unboxing a null
    // Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric variable ID: 24 gives viewModel and 0 gives _all. An
   * ID outside 0 to 25 gives null, since SparseArray.get returns null for missing keys and no null
   * check follows.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 26 entries before this read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList of nine new mapper instances on every call. The initial capacity of 9
   * matches the number of adds, so the list never grows, and a caller changing the returned list
   * does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // List order is the order of these adds, starting with the androidx base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric binding variable IDs to variable names, used by convertBrIdToString. The
   * IDs run from 0 to 25 without gaps and follow the names in character-code order, and the
   * capacity of 26 matches the 26 puts.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // ID 0 is the name _all, stored as an ordinary entry, so convertBrIdToString(0) returns it
      // like any other ID. It sorts first because the underscore's character code (95) is below
      // that of a lowercase a (97).
      sKeys.put(0, "_all");
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "countDown");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "isEdit");
      sKeys.put(6, "item");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "nearbyBusBean");
      sKeys.put(9, "onClickBack");
      sKeys.put(10, "onClickCancel");
      sKeys.put(11, "onClickClose");
      sKeys.put(12, "onClickConfirm");
      sKeys.put(13, "onClickJump");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "onClickPay");
      sKeys.put(16, "onClickQq");
      sKeys.put(17, "onClickWechat");
      sKeys.put(18, "onItemClick");
      sKeys.put(19, "onclickAdd");
      // onclickAdd at 19 comes after onItemClick at 18 because the order is by character code, in
      // which lowercase c (99) follows uppercase I (73).
      sKeys.put(20, "page");
      sKeys.put(21, "position");
      sKeys.put(22, "title");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "vm");
    }
  }

  /**
   * Table from tag strings to R.layout IDs, the reverse of the tag checks in getDataBinder. Every
   * key is the same literal that one case there compares against, so an accepted tag maps back to
   * the layout ID that selected its case. HashMap rounds the capacity 69 up to 128 slots, giving a
   * resize threshold of 96 at the default load factor of 0.75, so the 69 puts cause no resize.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is layout/ plus the resource name plus _0, and each value is the R.layout
      // constant of that same name.
      sKeys.put("layout/activity_bus_0", R.layout.activity_bus);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_line_detail_0", R.layout.activity_line_detail);
      sKeys.put("layout/activity_line_search_0", R.layout.activity_line_search);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_no_city_0", R.layout.activity_no_city);
      sKeys.put("layout/activity_planning_0", R.layout.activity_planning);
      sKeys.put("layout/activity_search_location_0", R.layout.activity_search_location);
      sKeys.put("layout/activity_station_input_0", R.layout.activity_station_input);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/dialog_reward_pin_0", R.layout.dialog_reward_pin);
      sKeys.put("layout/dialog_vip_back_0", R.layout.dialog_vip_back);
      sKeys.put("layout/dialogcancel_0", R.layout.dialogcancel);
      sKeys.put("layout/fragment_all_city_weather_0", R.layout.fragment_all_city_weather);
      sKeys.put("layout/fragment_bus_line_0", R.layout.fragment_bus_line);
      sKeys.put("layout/fragment_city_add_temp_0", R.layout.fragment_city_add_temp);
      sKeys.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
      sKeys.put("layout/fragment_city_manage_temp_0", R.layout.fragment_city_manage_temp);
      sKeys.put("layout/fragment_city_manage_weather_0", R.layout.fragment_city_manage_weather);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_collected_user_0", R.layout.fragment_collected_user);
      sKeys.put("layout/fragment_decision_0", R.layout.fragment_decision);
      sKeys.put("layout/fragment_going_unlocation_0", R.layout.fragment_going_unlocation);
      sKeys.put("layout/fragment_home_subway_0", R.layout.fragment_home_subway);
      sKeys.put("layout/fragment_input_0", R.layout.fragment_input);
      sKeys.put("layout/fragment_line_0", R.layout.fragment_line);
      sKeys.put("layout/fragment_locationed_0", R.layout.fragment_locationed);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_planning_0", R.layout.fragment_planning);
      sKeys.put("layout/fragment_prepo_city_weather_0", R.layout.fragment_prepo_city_weather);
      sKeys.put("layout/fragment_privacy_center_0", R.layout.fragment_privacy_center);
      sKeys.put("layout/fragment_search_city_temp_0", R.layout.fragment_search_city_temp);
      sKeys.put("layout/fragment_search_city_weather_0", R.layout.fragment_search_city_weather);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_teday_0", R.layout.fragment_teday);
      sKeys.put("layout/fragment_temperature_0", R.layout.fragment_temperature);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragmnet_simulated_0", R.layout.fragmnet_simulated);
      sKeys.put("layout/home_water15_item_0", R.layout.home_water15_item);
      sKeys.put("layout/home_water24_item_0", R.layout.home_water24_item);
      sKeys.put("layout/item_bus_line_0", R.layout.item_bus_line);
      sKeys.put("layout/item_bus_line_2_0", R.layout.item_bus_line_2);
      sKeys.put("layout/item_bus_run_line_0", R.layout.item_bus_run_line);
      sKeys.put("layout/item_bus_station_0", R.layout.item_bus_station);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_collect_bus_detail_0", R.layout.item_collect_bus_detail);
      sKeys.put("layout/item_his_planning_0", R.layout.item_his_planning);
      sKeys.put("layout/item_hot_city_0", R.layout.item_hot_city);
      sKeys.put("layout/item_input_0", R.layout.item_input);
      sKeys.put("layout/item_line_detail_0", R.layout.item_line_detail);
      sKeys.put("layout/item_line_search_0", R.layout.item_line_search);
      sKeys.put("layout/item_nearby_bus_0", R.layout.item_nearby_bus);
      sKeys.put("layout/item_nearby_bus_detail_0", R.layout.item_nearby_bus_detail);
      sKeys.put("layout/item_nearby_bus_station_name_0", R.layout.item_nearby_bus_station_name);
      sKeys.put("layout/item_planning_0", R.layout.item_planning);
      sKeys.put("layout/item_search_location_0", R.layout.item_search_location);
      sKeys.put("layout/item_sta_0", R.layout.item_sta);
      sKeys.put("layout/item_sta_list_0", R.layout.item_sta_list);
      sKeys.put("layout/item_station_0", R.layout.item_station);
      sKeys.put("layout/item_station_subway_0", R.layout.item_station_subway);
      sKeys.put("layout/item_via_sta_0", R.layout.item_via_sta);
      sKeys.put("layout/item_vip_good_0", R.layout.item_vip_good);
      sKeys.put("layout/item_way_0", R.layout.item_way);
      // mine_item has one entry, although both getDataBinder overloads accept it, because both
      // overloads expect the same tag, layout/mine_item_0.
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/temp_item_city_manage_0", R.layout.temp_item_city_manage);
      sKeys.put("layout/weather_city_manage_item_0", R.layout.weather_city_manage_item);
    }
  }
}

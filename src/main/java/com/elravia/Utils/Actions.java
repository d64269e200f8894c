package com.elravia.Utils;

import android.content.Intent;

import java.util.List;

public class Actions {

    /**
     * The launcher action, unlike the custom strings below, which all begin with "16Lines".
     */
    static public final String splashActivity1 = Intent.ACTION_MAIN;
    static public final String splashActivity2 = "16LinesSplashActivity2";
    static public final String mainIndexActivity = "16LinesMainIndexActivity";

    static public final String quranActivity = "16LinesQuranActivity";
    static public final String bookmarkActivity = "16LinesBookmarkActivity";
    static public final String helpActivity = "16LinesHelpActivity";
    static public final String customColorActivity = "16LinesCustomColorActivity";
    static public final String menuSettingsActivity = "16LinesMenuSettingsActivity";
    static public final String menuAboutUsActivity = "16LinesMenuAboutUsActivity";

    static public final String indexActivity = "16LinesIndexActivity";
    static public final String sorahListActivity = "16LinesSorahListActivity";
    static public final String parahListActivity = "16LinesParahListActivity";

    static public final String app_name_change_action_string = "16Lines";


    /**
     * Null until something assigns it, so readers must check before use.
     */
    static public List<String> listHistoryStack = null;
    static public String currentAction = "";

    /**
     * These static flags last for the whole process, so one left true is still true for the next
     * screen that reads it. Being boxed Booleans, compare them by value, not with ==.
     */
    static public Boolean isGoToPageNumber = false; //false khong di den trang chi dinh. true: se di den trang chi dinh
    static public Boolean isSajda = false; //false khong vao trang sajda. true: se di den trang sajda dc chon
    static public Boolean isManzil = false; //false khong vao trang manzil. true: se di den trang manzil dc chon
    static public Boolean isSorahList = false; //false khong vao trang danh sach sorah. true: se di den trang sorah
    static public Boolean isParahList = false; //false khong vao trang danh sach parah. true: se di den trang parah
}

/*
 * Builds a fixed in-memory catalogue of satellites, shows it in a vertically scrolling list with a
 * banner ad, and narrows the list as the user types in a search field. onCreate fills the shared
 * static list, hands it to a SatelliteListAdapter and attaches a text watcher whose
 * afterTextChanged callback calls filter. filter always scans the full static list and gives the
 * adapter a new list of matches, so no search ever loses entries for the next one. The adapter
 * must exist before the watcher can fire, so the list is built and the adapter created before the
 * watcher is registered.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.AdManager;
import app.ads.ui.Satellite;
import app.ads.ui.SatelliteListAdapter;

import c.b.c.k;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The base class k supplies onCreate, setContentView and findViewById, and this activity passes
 * itself to AdManager and to the adapter.
 */
public class SatellitesListActivity extends k {

    /**
     * Created in onCreate and read by filter, which swaps its public satellites list and asks it
     * to redraw.
     */
    public SatelliteListAdapter adapter;
    /**
     * Gets a vertical LinearLayoutManager and then the adapter, in that order, at the end of
     * onCreate.
     */
    public RecyclerView recyclerView;
    /**
     * Its text changes are the only trigger for filter.
     */
    public EditText searchField;

    /**
     * Static, so one list is shared by every instance of this activity, and each onCreate replaces
     * it with a fresh list before refilling it. filter reads this full list rather than the
     * adapter's list, so earlier searches never shrink the set that later searches look through.
     */
    public static ArrayList<Satellite> satellites;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_satellites_list);
        searchField = findViewById(R.id.et_search);
        // A new list is made before any add call, so repeated onCreate calls start from an empty
        // catalogue rather than adding duplicates to the old one.
        satellites = new ArrayList<>();
        recyclerView = findViewById(R.id.list_recycler);
        // With a LinearLayoutManager and default settings, rows are stacked vertically in list
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        FrameLayout banner = findViewById(R.id.admob_banner);
        // The banner container comes from this activity's layout, so this call must come after
        // setContentView.
        AdManager.getInstance().showBanner(this, banner);

        // Each entry takes a display name, a bracketed longitude label and the same longitude as a
        // number in degrees, positive for east and negative for west, as in " (0.9 E)" with 0.9 or
        // " (2.5W)" with -2.5. Entries are kept in insertion order, and that order carries through
        // to filtered results. This first block runs upward from 0 to 49 degrees east.
        satellites.add(new Satellite("SYRACUSE 3A", " (0 E)", 0));
        satellites.add(new Satellite("METEOSAT -11 MSG -4", " (0.9 E)", 0.9));
        satellites.add(new Satellite("BULGARIASAT-1", " (1.9 E)", 1.9));
        satellites.add(new Satellite("RASCOM-QAF 1R", " (2.9 E)", 2.9));
        satellites.add(new Satellite("EUTELSAT 3B", " (3.1 E)", 3.1));
        satellites.add(new Satellite("SIRIUS 4", " (4.8 E)", 4.8));
        satellites.add(new Satellite("SES-5", " (5.2 E)", 5.2));
        satellites.add(new Satellite("EUTELSET 7B", " (7.0 E)", 7.0));
        satellites.add(new Satellite("EYTLSAT 7C", " (7.1 E)", 7.1));
        satellites.add(new Satellite("EUTELSAT 7A,9B EUTELSAT KA-SAT 9A", " (9 E)", 9.0));
        satellites.add(new Satellite("EUTELSAT 10A", " (10 E)", 10.0));
        satellites.add(new Satellite("EUTELSAT 9A/EUTELSAT HOTBIRD 13B/13C", " (13 E)", 13.0));
        satellites.add(new Satellite("COMSATBW-2", " (13.2 E)", 13.2));
        satellites.add(new Satellite("EUTELSAT 16A", " (16 E)", 16.0));
        satellites.add(new Satellite("AMOS-17", " (17 E)", 17.0));
        satellites.add(new Satellite("ARABSAT-5C", " (20 E)", 20.0));
        satellites.add(new Satellite("TIANLIAN 1-03", " (20.4 E)", 20.4));
        satellites.add(new Satellite("EUTELSAT 21B", " (21.5 E)", 21.5));
        satellites.add(new Satellite("ASTRA 3B", " (23.5 E)", 23.5));
        satellites.add(new Satellite("ALPHASAT", " (24.8 E)", 24.8));
        satellites.add(new Satellite("SKYNET 5B", " (25.1 E)", 25.1));
        satellites.add(new Satellite("EUTELSAT 25B", " (25.6 E)", 25.6));
        satellites.add(new Satellite("ES", " (25.9 E)", 25.9));
        satellites.add(new Satellite("ARABSAT 4B/5B/6B,BADR 5/6/7", " (26 E)", 26));
        satellites.add(new Satellite("ASTRA 2E ASATRA 2F ASTRA 2G", " (28.2 E)", 28.2));
        satellites.add(new Satellite("XTAR-EUR", " (29 E)", 29));
        satellites.add(new Satellite("ARABSAT 5A/6A", " (30.5 E)", 30.5));
        satellites.add(new Satellite("HYLAS 2", " (31 E)", 31));
        satellites.add(new Satellite("ASTRA 5B", " (31.5 E)", 31.5));
        satellites.add(new Satellite("INTELSAT NEWDAWN", " (32.8 E)", 32.8));
        satellites.add(new Satellite("EUTELSAT 3C", " (33 E)", 33));
        satellites.add(new Satellite("RADUGA-1M 3", " (35.2 E)", 35.2));
        satellites.add(new Satellite("TIBA-1", " (35.5 E)", 35.5));
        satellites.add(new Satellite("EUTELSAT 36B,EXPRESS-AMU-1", " (36 E)", 36.0));
        satellites.add(new Satellite("ATHINA-FIDUS", " (37.8 E)", 37.8));
        satellites.add(new Satellite("PAKSAT-1R", " (38 E)", 38));
        satellites.add(new Satellite("ASIASAT 4", " (38.2 E)", 38.2));
        satellites.add(new Satellite("HELLAS-SAT-3,HELLAS-4 SGS-1", " (39 E)", 39.0));
        satellites.add(new Satellite("EXPRESS-AM7", " (40 E)", 40.0));
        satellites.add(new Satellite("TURKSAT 3A ", " (42 E)", 42.0));
        satellites.add(new Satellite("NIGCOMSAT 1R", " (42.5 E)", 42.5));
        satellites.add(new Satellite("THURAYA-2", " (44 E)", 44));
        satellites.add(new Satellite("ASTRA 1F", " (44.3 E)", 44.3));
        satellites.add(new Satellite("AZERSPACE 2 IS-38", " (45 E)", 45.0));
        satellites.add(new Satellite("AZERSPACE 1", " (46 E)", 46.0));
        satellites.add(new Satellite("YAHSAT 1B", " (47.5 E)", 47.5));
        satellites.add(new Satellite("GSAT-19 ,19", " (47.9 E)", 47.9));
        satellites.add(new Satellite("EUTELSAT 48B", " (48.1 E)", 48.1));
        satellites.add(new Satellite("YAMAL 601", " (49 E)", 49.0));
        // From the next entry on, the eastern block runs downward from 180 to 50 degrees east.
        // Equal longitudes such as the two 140 and two 98 entries are both kept, because the list
        // never removes duplicates.
        satellites.add(new Satellite("OPTUS D2", " (152 E)", 152));
        satellites.add(new Satellite("INTELSAT 18", " (180 E)", 180.0));
        satellites.add(new Satellite("INMARSAT 5-F3", " (179.6 E)", 179.6));
        satellites.add(new Satellite("NSS-11 (AAP-1)", " (176 E)", 176));
        satellites.add(new Satellite("AMC-23", " (174 E)", 174.0));
        satellites.add(new Satellite("EUTELSAT 172B", " (172 E)", 172));
        satellites.add(new Satellite("HORIZONS 3E", " (169 E)", 169));
        satellites.add(new Satellite("INTELSAT 19", " (166 E)", 166.0));
        satellites.add(new Satellite("YAMAL 202", " (163.5 E)", 163.5));
        satellites.add(new Satellite("SUPERBIRD 8", " (162 E)", 162));
        satellites.add(new Satellite("OPTUS D1", " (160 E)", 160));
        satellites.add(new Satellite("ABS-1 (LMI1)", " (159 E)", 159));
        satellites.add(new Satellite("TELKOM 2", " (157 E)", 157.0));
        satellites.add(new Satellite("OPTUS 10/C1/D3", " (156 E)", 156.0));
        satellites.add(new Satellite("TJS-1", " (155 E)", 155.0));
        satellites.add(new Satellite("JCSAT 2B", " (154 E)", 154.0));
        satellites.add(new Satellite("BRISAT", " (150.5 E)", 150.5));
        satellites.add(new Satellite("JCSAT-18(KACIFIC 1)", " (150.1 E)", 150.1));
        satellites.add(new Satellite("NUSANTARA SATU", " (145.9 E)", 145.9));
        satellites.add(new Satellite("MTSAT-2", " (145 E)", 145.0));
        satellites.add(new Satellite("SKY MUSTER 2", " (144.8 E)", 144.8));
        satellites.add(new Satellite("SUPERBIRD-C2", " (144 E)", 144.0));
        satellites.add(new Satellite("INMARSAT 4-F1", " (143.5 E)", 143.5));
        satellites.add(new Satellite("APSTAR 9", " (142 E)", 142));
        satellites.add(new Satellite("HIMAWARI-9", " (140.8 E)", 140.8));
        satellites.add(new Satellite("SKYMUSTER(NBN1A)", " (140 E)", 140));
        satellites.add(new Satellite("EXPESS-AM5/AM5", " (140 E)", 140));
        satellites.add(new Satellite("EXPRESS-AT2", " (139.8 E)", 139.8));
        satellites.add(new Satellite("TELSTAR 18V (APSTAR 5C)", " (138 E)", 138.0));
        satellites.add(new Satellite("APSTAR", " (134 E)", 134.0));
        satellites.add(new Satellite("JCSAT-5A/VINASAT-1", " (132 E)", 132.0));
        satellites.add(new Satellite("VINASAT-2", " (131.8 E)", 131.8));
        satellites.add(new Satellite("CHINASAT 2D (ZX 2D)/ 6C (ZX 6C)", " (130 E)", 130.0));
        satellites.add(new Satellite("CHINASAT 1A (ZX 1A)", " (129.8 E)", 129.8));
        satellites.add(new Satellite("LAOSAT 1", " (128.5 E)", 128.5));
        satellites.add(new Satellite("GEO-KOMPSAT-2A", " (128.3 E)", 128.3));
        satellites.add(new Satellite("COMS 1", " (128.2 E)", 128.2));
        satellites.add(new Satellite("JCSAT-3A", " (128 E)", 128));
        satellites.add(new Satellite("QZS-3", " (127 E)", 127.0));
        satellites.add(new Satellite("ZHONGXING-20A", " (126.5 E)", 126.5));
        satellites.add(new Satellite("CHINASAT 6A", " (125 E)", 125));
        satellites.add(new Satellite("JCSAT-13/-16", " (124 E)", 124.0));
        satellites.add(new Satellite("ASIASAT 9", " (122.1 E)", 122.1));
        satellites.add(new Satellite("ASIASAT 6", " (120 E)", 120.0));
        satellites.add(new Satellite("THAICOM 4", " (119.5 E)", 119.5));
        satellites.add(new Satellite("BANGABANDHUSAT-1", " (119.1 E)", 119.1));
        satellites.add(new Satellite("TELKOM 3S", " (118 E)", 118.0));
        satellites.add(new Satellite("KOREASAT 3/6", " (116 E)", 116.0));
        satellites.add(new Satellite("KOREASAT7", " (115.9 E)", 115.9));
        satellites.add(new Satellite("ZHONGZING-6B", " (115.5 E)", 115.5));
        satellites.add(new Satellite("SHIJIAN-17 (SJ-17)", " (115.3 E)", 115.3));
        satellites.add(new Satellite("SHIJIAN-20", " (115.2 E)", 115.2));
        satellites.add(new Satellite("KOREASAT 5A", " (113.1 E)", 113.1));
        satellites.add(new Satellite("KOREASAT 5(MUGUNGWHA 5),PALAPAD", " (113 E)", 113));
        satellites.add(new Satellite("CHINASAT 16(ZX10)", " (110.6 E)", 110.6));
        satellites.add(new Satellite("CHINASAT 16(SJ-13)", " (110.5 E)", 110.5));
        satellites.add(new Satellite("JCSAT-15", " (110.1 E)", 110.1));
        satellites.add(new Satellite("BSAT-3A/-3C", " (110 E)", 110.0));
        satellites.add(new Satellite("BSAT 3B/-4A", " (109.8 E)", 109.8));
        satellites.add(new Satellite("SES-7(PROTOSTAR/SES_9", " (108.2 E)", 108.2));
        satellites.add(new Satellite("TELKOM 4(MERAHPUTIH)", " (108 E)", 108));
        satellites.add(new Satellite("TJS-2", " (107.4 E)", 107.4));
        satellites.add(new Satellite("GAOFEN 4", " (105.6 E)", 105.6));
        satellites.add(new Satellite("ASIASAT 7", " (105.5 E)", 105.5));
        satellites.add(new Satellite("FENGYUN 4A", " (104.6 E)", 104.6));
        satellites.add(new Satellite("CHINASAT 2C(ZX 2C)", " (103.5 E)", 103.5));
        satellites.add(new Satellite("EXPRESS-AM 3", " (103 E)", 103));
        satellites.add(new Satellite("CHINASAT 9A(ZX 9A)", " (101.3 E)", 101.3));
        satellites.add(new Satellite("ASIASAT 5", " (100.5 E)", 100.5));
        satellites.add(new Satellite("ASTRA 2A", " (100 E)", 100.0));
        satellites.add(new Satellite("FENGYUN 2G", " (99.5 E)", 99.5));
        satellites.add(new Satellite("THURAYA-3", " (98.5 E)", 98.5));
        satellites.add(new Satellite("CHINASAT 2A(ZX 2A)", " (98 E)", 98));
        satellites.add(new Satellite("CHINASAT 11(ZX 11)", " (98 E)", 98));
        satellites.add(new Satellite("GSAT-9", " (97.4 E)", 97.4));
        satellites.add(new Satellite("EXPRESS-AM 33", " (96.5 E)", 96.5));
        satellites.add(new Satellite("SKYNET 5A", " (95.1 E)", 95.1));
        satellites.add(new Satellite("SES-12/SES-8", " (95 E)", 95.0));
        satellites.add(new Satellite("GSAT-15/-17", " (93.5 E)", 93.5));
        satellites.add(new Satellite("CHINASAT 9", " (92.2 E)", 92.2));
        satellites.add(new Satellite("MEASAT 3A/-3/-3B", " (91.5 E)", 91.5));
        satellites.add(new Satellite("YAMAL 401", " (90 E)", 90.0));
        satellites.add(new Satellite("ST 2", " (88 E)", 88.0));
        satellites.add(new Satellite("CHINASAT 12(ZX 12)", " (87.5 E)", 87.5));
        satellites.add(new Satellite("KAZSAT-2", " (86.5 E)", 86.5));
        satellites.add(new Satellite("INTELSAT 15 (IS-15", " (85.2 E)", 85.2));
        satellites.add(new Satellite("RADUGA-1M 2", " (85 E)", 85.0));
        satellites.add(new Satellite("HORIZONS-2", " (84.8 E)", 84.8));
        satellites.add(new Satellite("OPTUS INMARSAT GX5", " (83.8 E)", 83.8));
        satellites.add(new Satellite("GSAT-31 /INSAT-4B", " (83.1 E)", 83.1));
        satellites.add(new Satellite("GSAT-10/-12", " (83 E)", 83.0));
        satellites.add(new Satellite("GSAT-6", " (82.2 E)", 82.2));
        satellites.add(new Satellite("INSAT 3D/3D", " (82 E)", 82));
        satellites.add(new Satellite("CHINASAT 1C(ZX 1C)", " (81.5 E)", 81.5));
        satellites.add(new Satellite("FENGYUN 2H", " (79 E)", 79.0));
        satellites.add(new Satellite("THAICOM 5/6/8", " (78.5 E)", 78.5));
        satellites.add(new Satellite("APSTAR 7", " (76.5 E)", 76.5));
        satellites.add(new Satellite("ELEKTRO-L 2", " (76 E)", 76.0));
        satellites.add(new Satellite("ABS-2A", " (75 E)", 75.0));
        satellites.add(new Satellite("ABS-2", " (74.9 E)", 74.9));
        satellites.add(new Satellite("GSAT-11/-14/-18/-7", " (74 E)", 74.0));
        satellites.add(new Satellite("INSAT-3DR", " (73.9 E)", 73.9));
        satellites.add(new Satellite("INTELSAT 22(IS-22)", " (72.1 E)", 72.1));
        satellites.add(new Satellite("GOES 13", " (71.9 E)", 71.9));
        satellites.add(new Satellite("LUCH (OLYMP)", " (70.6 E)", 70.6));
        satellites.add(new Satellite("EUTELSAT 70B", " (70.5 E)", 70.5));
        satellites.add(new Satellite("INTELSAT 20 (IS-20)/36 (IS36)", " (68.5 E)", 68.5));
        satellites.add(new Satellite("INTELSAT 17", " (66 E)", 66.0));
        satellites.add(new Satellite("AMOS-4", " (65 E)", 65.0));
        satellites.add(new Satellite("INMARSAT 3-F1", " (64.5 E)", 64.5));
        satellites.add(new Satellite("INTELSAT 906(IS-906)", " (64.2 E)", 64.2));
        satellites.add(new Satellite("INMARSAT 4-F2", " (63.9 E)", 63.9));
        satellites.add(new Satellite("COMSATBW-1", " (63 E)", 63.0));
        satellites.add(new Satellite("GSAT-7A", " (62.7 E)", 62.7));
        satellites.add(new Satellite("INMARSAT 5-F1", " (62.6 E)", 62.6));
        satellites.add(new Satellite("INTELSAT 39", " (61.9 E)", 61.9));
        satellites.add(new Satellite("MBSAT", " (61 E)", 61.0));
        satellites.add(new Satellite("INTELSAT 33E(IS-33E)", " (60 E)", 60.0));
        satellites.add(new Satellite("BEIDOU 11", " (58.6 E)", 58.6));
        satellites.add(new Satellite("KAZSAT 3", " (58.5 E)", 58.5));
        satellites.add(new Satellite("NSS-12", " (57 E)", 57));
        satellites.add(new Satellite("INMARSAT 5-F4", " (56.5 E)", 56.5));
        satellites.add(new Satellite("EXPRESS-AT1", " (56 E)", 56.0));
        satellites.add(new Satellite("GSAT 8", " (55.1 E)", 55.1));
        satellites.add(new Satellite("GSAT-16/-29", " (55 E)", 55.0));
        satellites.add(new Satellite("YAMAL 402", " (54.9 E)", 54.9));
        satellites.add(new Satellite("EXPRESS-AM6", " (53 E)", 53));
        satellites.add(new Satellite("SKYNET 5D", " (52,7 E)", 52.7));
        satellites.add(new Satellite("YAHSAT 1A", " (52.5 E)", 52.5));
        satellites.add(new Satellite("TURKMENALEM52E,MONACOSAT", " (52 E)", 52.0));
        satellites.add(new Satellite("BELINTERSAT-1", " (51.5 E)", 51.5));
        satellites.add(new Satellite("TURKSAT 4B", " (50 E)", 50.0));

        // Western positions are stored as negative numbers and run from -0.8 out to -177, so their
        // size grows as they go further west.
        satellites.add(new Satellite("intelsat 10-02 | Thor 6 | thor 7", " (0.8W)", -0.8));
        satellites.add(new Satellite("MSG-3 (METEOSAT-10)", " (2.5W)", -2.5));
        satellites.add(new Satellite("ABS-3A", " (3W)", -3.0));
        satellites.add(new Satellite("ASIASAT 8", " (3.9W)", -3.9));
        satellites.add(new Satellite("AMOS 3", " (4W)", -4.0));
        satellites.add(new Satellite("EUTELSAT 5 WEST A", " (5W)", -5.0));
        satellites.add(new Satellite("EUTELSAT 5 WEST B", " (5.1W)", -5.1));
        satellites.add(new Satellite("SYRACUSE 3B", " (5.2W)", -5.2));
        satellites.add(new Satellite("NILESAT 201", " (7W)", -7.0));
        satellites.add(new Satellite("EUTELSAT 7 WEST A", " (7.3W)", -7.3));
        satellites.add(new Satellite("EUTELSAT 8 WEST B", " (8W)", -8.0));
        satellites.add(new Satellite("EXPRESS-AM 44", " (11W)", -11.0));
        satellites.add(new Satellite("COSMOS 2473", " (13.5W)", -13.5));
        satellites.add(new Satellite("EXPRESS-AM8", " (14W)", -14.0));
        satellites.add(new Satellite("TELSTAR 12V", " (15W)", -15.0));
        satellites.add(new Satellite("SKYNET 5C", " (17.8W)", -17.8));
        satellites.add(new Satellite("INTELSAT 37E (IS-37E)", " (18W)", -18.0));
        satellites.add(new Satellite("NSS-7", " (20W)", -20.0));
        satellites.add(new Satellite("AL YAH 3", " (20.1W)", -20.1));
        satellites.add(new Satellite("SES-4", " (22W)", -22.0));
        satellites.add(new Satellite("ALCOMSAT 1", " (24.8W)", -24.8));
        satellites.add(new Satellite("INTELSAT 907(IS-907)", " (27.5W)", -27.5));
        satellites.add(new Satellite("HISPASAT 1E/30W-6,SPAINSAT", " (30W)", -30.0));
        satellites.add(new Satellite("INTELSAT 25(IS-35E)", " (31.5W)", -31.5));
        satellites.add(new Satellite("HYLAS 4", " (33.5W)", -33.5));
        satellites.add(new Satellite("INTELSAT 35E(IS-35E)", " (34.5W)", -34.5));
        satellites.add(new Satellite("HISPASAT 36W-1", " (36W)", -36.0));
        satellites.add(new Satellite("NSS-10(AMC-12)/TELSTAR 11N ", " (37.5W)", -37.5));
        satellites.add(new Satellite("SES-6", " (40.5W)", -40.5));
        satellites.add(new Satellite("INTELSAT 11 (IS-11)", " (43W)", -43.0));
        satellites.add(new Satellite("INTELSAT 32E (IS_32E", " (43.2W)", -43.2));
        satellites.add(new Satellite("INTELSAT 14 (IS-14)", " (45W)", -45.0));
        satellites.add(new Satellite("SES-14", " (47.5W)", -47.5));
        satellites.add(new Satellite("INTELSAT 23(IS-23)", " (53W)", -53.0));
        satellites.add(new Satellite("INMARSAT 5-F2", " (55W)", -55.0));
        satellites.add(new Satellite("INTELSAT 34(IS-34)", " (55.5W)", -55.5));
        satellites.add(new Satellite("INTELSAT 21(IS-21)", " (58W)", -58.0));
        satellites.add(new Satellite("AMAZONAS 2/3/5", " (61W)", -61.0));
        satellites.add(new Satellite("ECHOSTAR 18", " (61.4W)", -61.4));
        satellites.add(new Satellite("ECHOSATR 15/16", " (61.5W)", -61.5));
        satellites.add(new Satellite("TELESTAR 14R/19V", " (63W)", -63.0));
        satellites.add(new Satellite("STAR ONE C1", " (65W)", -65.0));
        satellites.add(new Satellite("EUTELSAT 65 WEST A", " (65.3W)", -65.3));
        satellites.add(new Satellite("SES-10", " (66.9W)", -66.9));
        satellites.add(new Satellite("ECHOSTAR 23", " (67.9W)", -67.9));
        satellites.add(new Satellite("VIASAT-2", " (69.9W)", -69.9));
        satellites.add(new Satellite("STAR ONE C2/C4", " (70 W)", -70.0));
        satellites.add(new Satellite("ARSAT 1", " (71.8 W)", -71.8));
        satellites.add(new Satellite("NIMIQ 5", " (72.7 W)", -72.7));
        satellites.add(new Satellite("AMAZONAS 4A", " (74 W)", -74.0));
        satellites.add(new Satellite("SGDC", " (74.9 W)", -74.9));
        satellites.add(new Satellite("STAR ONE C3", " (75 W)", -75.0));
        satellites.add(new Satellite("GOES 16", " (75.2 W)", -75.2));
        satellites.add(new Satellite("INTELSAT 16", " (76.2 W)", -76.2));
        satellites.add(new Satellite("QUETZSAT 1", " (77 W)", -77.0));
        satellites.add(new Satellite("VINESAT-1", " (78 W)", -78.0));
        satellites.add(new Satellite("SKY MEXICO-1", " (78.8 W)", -78.8));
        satellites.add(new Satellite("HYLAS 1", " (79 W)", -79.0));
        satellites.add(new Satellite("ARSAT 2", " (81 W)", -81.0));
        satellites.add(new Satellite("NIMIQ 4", " (82 W)", -82.0));
        satellites.add(new Satellite("AMC-6", " (83 W)", -83.0));
        satellites.add(new Satellite("STAR ONE D1", " (84 W)", -84.0));
        satellites.add(new Satellite("AMC 16", " (85 W)", -85.0));
        satellites.add(new Satellite("XM-3", " (85.1 W)", -85.1));
        satellites.add(new Satellite("XM-5", " (85.2 W)", -85.2));
        satellites.add(new Satellite("SIRIUS FM-5", " (86.2 W)", -86.2));
        satellites.add(new Satellite("SES-2", " (87 W)", -87.0));
        satellites.add(new Satellite("TKSAT-1", " (87.3 W)", -87.3));
        satellites.add(new Satellite("GALAXY 28", " (89 W)", -89.0));
        satellites.add(new Satellite("GALAXY 17", " (91 W)", -91.0));
        satellites.add(new Satellite("NIMIQ 6", " (91.1 W)", -91.1));
        satellites.add(new Satellite("GALAXY 11", " (93.1 W)", -93.1));
        satellites.add(new Satellite("GALAXY 3C", " (95 W)", -95.0));
        satellites.add(new Satellite("HELLAS-SAT 2", " (95.2 W)", -95.2));
        satellites.add(new Satellite("GALAXY 19", " (97 W)", -97.0));
        satellites.add(new Satellite("ECHOSATR 19", " (97.1 W)", -97.1));
        satellites.add(new Satellite("INMARSAT 4-F3", " (97.6 W)", -97.6));
        satellites.add(new Satellite("GALAXY 16", " (99 W)", -99.0));
        satellites.add(new Satellite("DIRECT TV-11/14", " (99.2 W)", -99.2));
        satellites.add(new Satellite("DIRECT TV 8", " (100.8 W)", -100.8));
        satellites.add(new Satellite("ATT T-16", " (100.9 W)", -100.9));
        satellites.add(new Satellite("DIRECT TV-9S", " (101 W)", -101.0));
        satellites.add(new Satellite("SKYTERRA 1", " (101.3 W)", -101.3));
        satellites.add(new Satellite("DIRECT TV 10/12/15", " (102.8 W)", -102.8));
        satellites.add(new Satellite("SES-3", " (103 W)", -103.0));
        satellites.add(new Satellite("GOES 14", " (104.3 W)", -104.3));
        satellites.add(new Satellite("AMC-15/SES-11", " (105 W)", -105.0));
        satellites.add(new Satellite("ECHOSTAR 17", " (107.1 W)", -107.1));
        satellites.add(new Satellite("ANIK F1/F1R/G1", " (107.3 W)", -107.3));
        satellites.add(new Satellite("DIRECT TV-5/ECHOSTAR 10/11", " (110 W)", -110.0));
        satellites.add(new Satellite("ECOSTAR T1", " (111.0 W)", -111.0));
        satellites.add(new Satellite("SETMEX 6", " (113 W)", -113.0));
        satellites.add(new Satellite("MEXSAT 3", " (114.8 W)", -114.8));
        satellites.add(new Satellite("EUTELSAT 115 WEST B/XM-4", " (115 W)", -115.0));
        satellites.add(new Satellite("VIASAT-1", " (115.1 W)", -115.1));
        satellites.add(new Satellite("SIRIUS FM-6", " (116 W)", -116.0));
        satellites.add(new Satellite("SATMEX 8", " (116.8 W)", -116.8));
        satellites.add(new Satellite("EUTELSAT 117 WEST B", " (117 W)", -117.0));
        satellites.add(new Satellite("ANIK F3", " (118.7 W)", -118.7));
        satellites.add(new Satellite("DIRECT TV 7S/ECHOSTAR 14/7", " (119 W)", -119.0));
        satellites.add(new Satellite("GALAXY 23", " (121 W)", -121.0));
        satellites.add(new Satellite("GALAXY 18", " (123 W)", -123.0));
        satellites.add(new Satellite("AMC-21/GALAXY 14", " (125 W)", -125.0));
        satellites.add(new Satellite("HISPASAT 1D", " (125.9 W)", -125.9));
        satellites.add(new Satellite("GOES 15", " (128.4 W)", -128.4));
        satellites.add(new Satellite("CIEL-2", " (129 W)", -129.0));
        satellites.add(new Satellite("SES-15", " (129 W)", -129.2));
        satellites.add(new Satellite("AMC-11", " (131 W)", -131.0));
        satellites.add(new Satellite("GALAXY 15", " (133 W)", -133.0));
        satellites.add(new Satellite("AMC-4", " (134.9 W)", -134.9));
        satellites.add(new Satellite("GOES-S", " (137.2 W)", -137.2));
        satellites.add(new Satellite("AMC-18", " (139 W)", -139.0));
        satellites.add(new Satellite("SPACEWAY 1", " (160.5 W)", -160.5));
        satellites.add(new Satellite("NSS-9/YAMAL 300K", " (177 W)", -177.0));
        // The adapter is built only after the list is complete, and it gets the static list
        // itself, so the first screen shows every entry. The activity is passed as two arguments,
        // and how each is used is decided inside the adapter.
        adapter = new SatelliteListAdapter(this, satellites, this);

        // Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
        // and are left empty because the final text is all filter needs.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs after every edit, including deletions, so clearing the field filters with ""
            // and brings back the whole list.
            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });

        // The adapter is attached last, once the layout manager and watcher are in place, so the
        // list shows the full catalogue as soon as the screen appears.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Matches case-insensitively on a plain substring of the name, lowercasing both sides with
     * Locale.ROOT so matching does not follow device-language case rules. For example, "sat 5"
     * matches "EUTELSAT 5 WEST A" and "HISPASAT 36W-1" does not, and an empty string matches every
     * entry because any string contains "". Only the name is searched, so typing a longitude such
     * as "13" finds names containing 13, not the satellites at 13 E.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<Satellite> filterdSatellites = new ArrayList<>();
        //looping through existing elements
        for (Satellite satellite : satellites) {
            //if the existing elements contains the search input
            if (satellite.name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                //adding the element to filtered list
                filterdSatellites.add(satellite);
            }
        }
        //handing the filtered list to the adapter and refreshing the view
        adapter.satellites = filterdSatellites;
        // notifyDataSetChanged makes the adapter rebind every row against the replaced list.
        // Without it the RecyclerView would keep showing stale rows and could read positions
        // beyond the new, shorter list.
        adapter.notifyDataSetChanged();
    }
}

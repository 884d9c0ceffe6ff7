/*
 * Maps a numeric page type plus one or two position indexes, or a search phrase, to a fixed link
 * string. Each constructor records the request in fields and then calls Urls(), which builds every
 * link table from literal arrays: a two-entry list for the gallery and home pages, two nine-entry
 * lists of category arrays, and two search prefixes. getUrl reads the type and picks from the
 * matching table. Gallery and home wrap select with a modulo, the two category types index select
 * and then selectII directly, and the search types append the encoded phrase to a prefix. Only the
 * constructors set the request fields, so each instance answers one fixed lookup, and getUrl
 * returns null when the type matches no branch.
 */
package com.melverio.duizhang.bean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds both the link tables and a single request; nothing is static or shared, so every new
 * instance rebuilds every array in Urls().
 */
public class UrlListData {
    /**
     * INIT matches none of the branches in getUrl, so an instance built with it gets null back.
     */
    public static final int INIT = -1;  //初始化
    /**
     * The value 0 is also the position of url_gallery in home_List, which is why getUrl can call
     * home_List.get(type) directly; renumbering this constant would break that lookup.
     */
    public static final int URL_GALLERY = 0;  //轮播界面地址
    /**
     * The value 1 is the position of url_home in home_List, for the same reason as URL_GALLERY.
     */
    public static final int URL_HOME = 1; //主界面地址
    /**
     * With this type, select picks one of the nine arrays in classify_List and selectII picks the
     * entry inside it, with no wrapping.
     */
    public static final int URL_CLASSIFY = 2; //分类界面地址
    /**
     * Only useful with the String constructor: with the other constructors str stays null, and
     * Java string concatenation then appends the literal text "null" to the prefix.
     */
    public static final int SEARCH_BAIDU = 3; //搜索百度
    /**
     * Must stay exactly one above SEARCH_BAIDU, because getUrl subtracts SEARCH_BAIDU to find the
     * prefix.
     */
    public static final int SEARCH_TAOBA = 4; //搜索淘宝
    /**
     * Reads from classify_g_list with the same two-index addressing and bounds as URL_CLASSIFY.
     */
    public static final int URL_CLASSIFY_G = 5; //分类男界面地址


    /**
     * Exactly two arrays, where the list position equals the type constant: 0 for the gallery and
     * 1 for the home page.
     */
    private List<String[]> home_List;
    /**
     * Nine arrays indexed by select. Their lengths differ (11, 12, 10, 9, 8, 10, 8, 5, 9), so the
     * valid range of selectII depends on select.
     */
    private List<String[]> classify_List;
    /**
     * Nine arrays indexed by select, with lengths 3, 3, 3, 3, 3, 4, 2, 2, 4.
     */
    private List<String[]> classify_g_list;

    /**
     * Two query prefixes; the search text is appended to them without any separator.
     */
    private String[] search;

    /**
     * Last computed result. getUrl assigns it only inside a matching branch, so for an unmatched
     * type it stays null.
     */
    private String url;
    /**
     * Set only by the constructors and compared against the constants in getUrl.
     */
    private int type;
    /**
     * For gallery and home, any non-negative number works because it is reduced modulo the array
     * length; a negative value gives a negative remainder in Java, and the array access throws
     * ArrayIndexOutOfBoundsException. For both category types it must be 0 to 8.
     */
    private int select;
    /**
     * Used only by the two category types. It must be below the length of the array chosen by
     * select, and gallery and home ignore it.
     */
    private int selectII;

    /**
     * Holds the URL-encoded form of the search phrase, not the raw text. It stays null if encoding
     * throws or if another constructor was used.
     */
    private String str;

    /**
     * Constructor for the gallery, home and both category types; the tables are built before it
     * returns, so getUrl can be called right away.
     */
    public UrlListData(int type, int select, int selectII) {
        this.type = type;
        this.select = select;
        this.selectII = selectII;

        Urls();
    }

    /**
     * Constructor for the search types; select and selectII keep their default of 0 and are never
     * read on this path.
     */
    public UrlListData(int type, String str) {
        this.type = type;
        try {
            // UTF-8 form encoding keeps letters and digits, turns a space into '+' and other
            // characters into %XX of their UTF-8 bytes; for example "a b" becomes "a+b" and "é"
            // becomes "%C3%A9". Encoding is needed because the result follows "wd=" or "q="
            // directly, and a raw '&' or '#' would cut the parameter short.
            this.str = URLEncoder.encode(str,"utf-8");
        } catch (UnsupportedEncodingException e) {
            // The trace is printed and str stays null. "utf-8" is a charset every Java platform is
            // required to support, so this branch is not expected to run.
            e.printStackTrace();
        }

        // Runs whether or not encoding succeeded, so the tables always exist.
        Urls();
    }

    /**
     * select and selectII default to 0 here. Gallery and home return the first entry of their
     * array, URL_CLASSIFY returns url_classify_0[0], and a search type ends in "null".
     */
    public UrlListData(int type) {
        this.type = type;
        // Fills the tables; without this call the lists would stay null and getUrl would throw
        // NullPointerException.
        Urls();
    }

    /**
     * Builds every local array, then assigns home_List, classify_List, classify_g_list and search.
     * It is public and can be called again, which swaps in fresh tables with the same contents. It
     * does not touch type, select, selectII or str.
     */
    public void Urls() {


        // Five entries, reached as select % 5; for example select 7 gives 7 % 5 = 2, the third
        // entry. The same link may sit in several arrays, and each copy is addressed only by its
        // position.
        String[] url_gallery = new String[]{
                "http://p.yiqifa.com/n?k=2mLErn2F1n4H2mLErI6H2mL7WntFrnR76EzSWQLSWNRs1ZLeWQg_6OVHkQLErntLWlDm353qrIW-&e=c&spm=1.1.1.1&t=http://www.vip.com",   //唯品会
                "http://p.yiqifa.com/c?s=7b6f4a9e&w=650580&c=5227&i=10462&l=0&e=&t=http://m.jumei.com/",     //聚美优品


                "http://p.yiqifa.com/c?s=daca77c1&w=650580&c=5579&i=14922&l=0&e=&t=http://m.gome.com.cn",  //国美在线
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",  //亚马逊中国
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",  //京东商城
        };

        // Reached with URL_HOME and also wrapped with a modulo, so a caller can pass a running
        // counter that grows past the array length.
        String[] url_home = new String[]{
                "http://p.yiqifa.com/n?k=2mLErnts1QLErI6H2mqqPlP!pnbHWEDmrnR76EzSWQLOWEUH2mqerI6H6nWOM5M81NUH2L--&e=c&spm=1.1.1.1&t=http://www.dangdang.com",  //当当网图书
                "http://p.yiqifa.com/n?k=2mLErn2L6nzSrI6H2mLErI6H6EK71ZLm6n3FWEBH6ljFrJxsWJHFkcqerI6H3l2q6lK71J4H2L--&e=c&spm=1.1.1.1&t=http://m.moonbasa.com",   //梦芭莎
                "http://p.yiqifa.com/n?k=2mLErn2F1n4H2mLErI6H2mL7WntFrnR76EzSWQLSWNRs1ZLeWQg_6OVHkQLErntLWlDm353qrIW-&e=c&spm=1.1.1.1&t=http://www.vip.com",   //唯品会
                "http://p.yiqifa.com/n?k=2mLErntm1NjSrI6H2mLErI6H6Ete1ZLm6n3FWEBH1NDOWnUH2mqerI6HMEDeWNgbMJPH5KWskPbBrj--&e=c&spm=1.1.1.1&t=http://t.dianping.com",  //大众点评网
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",  //亚马逊中国
                "http://p.yiqifa.com/n?k=2mLErn3FWE4H2mLErI6H2mL76ljernR76EzSWQL76NDq6QLErZyH2mLl6J2SWEtmWmLSKQPJKsUH&e=c&spm=1.1.1.1&t=http://www.paixie.net/",  //派鞋网
                "http://p.yiqifa.com/n?k=2mLErnwSWE4H2mLErI6H2mLsWN2srnR76EzSWQLs6lWqWmLO6myf1P6HkQLErnwmMNReWlwmrIW-&e=c&spm=1.1.1.1&t=http://www.aimer.com.cn/",  //爱慕
                "http://p.yiqifa.com/c?s=6a1a53d1&w=681323&c=6470&i=19982&l=0&e=&t=http://m.s.cn",
                "http://p.yiqifa.com/n?k=2mLErntq6EDSrI6H2mLErZgiYtV5RZLs6njSrnR76EzSWQLm6njSWQLErZyH2mqw3O2e1nwF6ZLE&e=c&spm=1.1.1.1&t=http://bj.meituan.com/",   //美团网
                "http://p.yiqifa.com/c?s=b728c610&w=681323&c=6953&i=25802&l=0&e=&t=http://m.yougou.com/",   //优购网
                "http://p.yiqifa.com/n?k=2mLErnWeWNterI6H2mLErt4FMZBDUQLq6lWLWQLm6n3FWEBH6ltLrI6HkQLErntm3EM9MJ2lrIW-&e=c&spm=1.1.1.1&t=http://m.ctrip.com/html5/index.html",   //携程
                "http://p.yiqifa.com/n?k=2mLErnK7Wn4H2mLErI6H2mL76ntsrnR76EzSWQLl6nDqWmL7kQA56KBHkQLErnWSMEP9W96ErIW-&e=c&spm=1.1.1.1&t=http://www.happigo.com",
                "http://p.yiqifa.com/n?k=2mLErnws6E4H2mLErI6HgnBlUBXsrnKq6EMH6lDO1n2qrnKe6nz7rI6HkQLErJKlWOKsM5ByrIW-&e=c&spm=1.1.1.1&t=http://www.jiuxian.com/",  //久酒网
                "http://p.yiqifa.com/c?s=33bdf5ed&w=681323&c=17234&i=38610&l=0&e=&t=http://m.masamaso.com/",
                "http://p.yiqifa.com/n?k=2mLErntl6EjSrI6H2mLErI6H6NKO6cLm6n3FWEBH6l3mWnUHDOAypPBArZyH2mq8MnU93N2l3cLE&e=c&spm=1.1.1.1&t=http://www.zhiwo.com/",   //智我
                "http://p.yiqifa.com/n?k=2mLErntl6mLErI6H2mLErn2mWcLm6n3FWEBH6EwOrI6HkQLErJ3SW5Dq3N3qrZMQ5JovPZL-&e=c&spm=1.1.1.1&t=http://www.mbaobao.com",   //麦包包
                "http://p.yiqifa.com/c?s=59f2baec&w=681323&c=6596&i=21422&l=0&e=&t=http://m.vjia.com",   //维家
                "http://p.yiqifa.com/c?s=af9112dd&w=650580&c=7106&i=27522&l=0&e=c&t=http://sportica.tmall.com/",  //斯伯迪卡
                "http://p.yiqifa.com/c?s=5a03904c&w=681323&c=7089&i=27502&l=0&e=&t=http://m.vancl.com/?source=yqftj",  //凡客
                "http://p.yiqifa.com/n?k=2mLErntF1NjSrI6H2mLErI6H6EDSWZLm6n3FWEBHWNtl6EzqrI6HkQLErJDL3N2F1nWsrZR7MtPc5cL-&e=c&spm=1.1.1.1&t=http://www.rax.cn",   //锐思
                "http://p.yiqifa.com/n?k=kNgW3lMCrI6HWE3S6E6H2mLErI6H2mLmWntlrnR76EzSWQLl6EzqWNPH2mqerI6HMNPbWOPb3lgH2L--&e=c&spm=1.1.1.1&t=http://www.wangjiu.com",
                "http://p.yiqifa.com/c?s=f682e23a&w=650580&c=4330&i=4984&l=0&e=&t=http://m.yixun.com/t/",
                "http://p.yiqifa.com/n?k=2mLErnK7WE6H2mLErI6H2mL76n2SrnR76EzSWQLl6nzs6QqgCJyTkEPHkQLErnzO3Ng8M5DmrIW-&e=c&spm=1.1.1.1&t=http://www.tiantian.com",  //天天果园
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",   //依素舒泉地

                "http://p.yiqifa.com/n?k=NNX_CwyErI6H6N3OWcLErI6H2mLErnD76NyH6lDO1n2qrn2F6EDerI6HkQLErnyy35Ke1NKSrIW-&e=c&spm=1.1.1.1&t=http://www.suning.com/",  //苏宁易购
                "http://p.yiqifa.com/c?s=36b90f70&w=650580&c=7026&i=27202&l=0&e=c&t=http://tuan.qunar.com/",  //去哪儿团购
                "http://p.yiqifa.com/c?s=a91fe101&w=650580&c=6862&i=24062&l=0&e=&t=http://m.998.com/",  //998
                "http://p.yiqifa.com/c?s=05370a3c&w=650580&c=6502&i=20123&l=0&e=c&t=http://www.star365.com", // 365好乐购
                "http://p.yiqifa.com/n?k=UObJ69HsrI6HWEW76E4H2mLErI6H2mLs1NKqrnR76EzSWQLF6E276ZLErZyH2mqEWNKmW5Kl6cLE&e=c&spm=1.1.1.1&t=http://www.yaofang.cn",  //哎哟药房
                "http://p.yiqifa.com/c?s=8b05fc8f&w=650580&c=7112&i=37909&l=0&e=c&t=http://e.7daysinn.cn/market/track.php",
                "http://m.homeinns.com/",
                "http://p.yiqifa.com/n?k=2mLErn2OWEDSrI6H2mLErI6H6ljLWcLm6n3FWEBHWl376Et7rI6HkQLErnMEW92l6EwFrJUg6cbygcL-&e=c&spm=1.1.1.1&t=http://www.ehaier.com/",  //海尔商城
                "http://p.yiqifa.com/n?k=2mLErntFWN3SrI6H2mLErI6H6EtsWmLm6n3FWEBH1NWq6NXH2mqerI6H1NU93NzS6nXH55eXWJgBrj--&e=c&spm=1.1.1.1&t=http://www.xtep.com.cn/",   //特步
                "http://m.5204tuan.com/",  //我乐网
                "http://m.55tuan.com/citylist", //55团
                "http://mideabx.m.tmall.com/?sid=07d5a7c305ebda3b",  //美的电器
                "http://m.tuan800.com/?vt=2",   //团800
                "http://p.yiqifa.com/n?k=YnX8g5o6rI6HWNz76E4H2mLErI6H2mLOWlWFrnR76EzSWQLqWnWSWl6H2mqerI6HWEME3lyE3lXH2L--&e=c&spm=1.1.1.1&t=http://www.qinqin.com/",  //亲亲
                "http://p.yiqifa.com/n?k=2mLErn2s1nDSrI6H2mLErI6HWEROrnR76EzSWQLmWlBHNJPdKcA3rZyH2mLL3lWeMNRFMQLE&e=c&spm=1.1.1.1&t=http://travel.elong.com/hotel/",  //艺龙
                "http://proxy.m.taobao.com/gate/ucgroup/p.do?ttid=b0et19&uc_param_str=nidnvessbifrpfcpchhewiei&sid=9ff8f370d0fe1008465b178cbc1ac445",  //手机淘宝
                "http://p.yiqifa.com/n?k=2mLErnzFWE4H2mLErI6HUsWFKZP3rnDe1n4H6lDO1n2qrnKS6EWsrI6HkQLErnM81nDsWJ4yrIW-&e=c&spm=1.1.1.1&t=http://www.yintai.com",  //银泰网
                "http://s.click.taobao.com/t?e=zGU34CA7K%2BPkqB05%2Bm7rfGGjlY60oHcc7bkKOQYk3B213flg2mdxxx7kIXDYdriHdmBwZNTwRvjnfY%2FVaS3J&pid=mm_47575625_0_0",
                "http://p.yiqifa.com/n?k=2mLErntm6njSrI6H2mLErI6H6E2S6cLm6n3FWEBH1N3L6nUH6wehg5BErZyH2mqwWn2sWE3O6QLE&e=c&spm=1.1.1.1&t=http://www.nuomi.com/",   //糯米网
                "http://p.yiqifa.com/n?k=3QMlPl6erI6H1njSrI6H2mLErI6HWNWernR76EzSWQLq6NBH2mqerI6HWO2l1NM93NyH2L--&e=c&spm=1.1.1.1&t=http://www.yhd.com/",  //一号店
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",   //京东商城
                "http://p.yiqifa.com/n?k=2mLErn2e1n6H2mLErI6H2mL7WntmrnR76EzSWQLSWN3F6QLErZyH2mLmWljl6NK76ZLSPmBVKtVH&e=c&spm=1.1.1.1&t=http://www.winenice.com/",   //酒网
                "http://m.huazhu.com",
                "http://m.banggo.com/?utm_source=bsmv_CPC_baidu__sem", //邦购网
                "http://p.yiqifa.com/n?k=2mLErnt71N2SrI6H2mLErI6H6NKm1QLm6n3FWEBH6l3eWN6H2mqerI6H6EKqWNBy1nXHpPPxWcysrj--&e=c&spm=1.1.1.1&t=http://www.gome.com.cn/ec/homeus/index.html",  //国美在线
                "http://p.yiqifa.com/n?k=2mLErnWF6EKmrI6H2mLErJAf3yb_kcLq6l2q6cLm6n3FWEBH6nDe6NDmrI6HkQLErnywWnjsM5W7rIW-&e=c&spm=1.1.1.1&t=http://www.kissbb.com",  //网易Kissbb网
                "http://p.yiqifa.com/n?k=NNXXCPPqrI6HWNKLWE4H2mLErI6H2mLs6lwernR76EzSWQLFWN3S6cLErZyH2mqE3EwFWEtF3QLE&e=c&spm=1.1.1.1&t=http://www.didamall.com/",   //迪达商城
                "http://p.yiqifa.com/c?s=7a26b85c&w=650580&c=7036&i=27402&l=0&e=&t=http://m.17u.cn",  //17u旅游网
                "http://p.yiqifa.com/c?s=48d23210&w=650580&c=17294&i=39206&l=0&e=c&t=http://www.clarins.com.cn",   //娇韵诗
                "http://p.yiqifa.com/n?k=KlPsPNXmrI6HWN3m1n4H2mLErI6H2mLOWnzlrnR76EzSWQLeWnKsWcLErZyH2mLSWlwL6J3q3cLE&e=c&spm=1.1.1.1&t=http://www.handu.com/",  //韩都衣舍
                "http://p.yiqifa.com/n?k=2mLErn2l6E3SrI6H2mLErI6H6ERFWQLm6n3FWEBHWE27WlRsrZg1Wm6N5cqerI6H6E373EWS6EPH2L--&e=c&spm=1.1.1.1&t=http://etg.qq.com/tws/etgad_show",  //QQ彩票
                "http://p.yiqifa.com/n?k=2mLErn2OWlzlrI6H2mLErtoyP5eCRQLmWn2lrnR76EzSWQLl6lKl6NbH2mqerI6H6nws6nbwWOBH2L--&e=c&spm=1.1.1.1&t=http://www.benlai.com/",   //本来生活网
                "http://p.yiqifa.com/c?s=7b6f4a9e&w=650580&c=5227&i=10462&l=0&e=&t=http://m.jumei.com/",    //聚美优品
                "http://mtuan.baidu.com/view/c-beijing?z=2&pos=idx&from=&to_url=&qq-pf-to=pcqq.c2c",  //百度团购
                "http://m.lashou.com/", //拉手团购
                "http://go.p1j2.com/?71571,304,,http%3A%2F%2Fwww.lefeng.com%2F",
                "http://p.yiqifa.com/n?k=2mLErnDSWl3lrI6H2mLErJb4YKe75cLq6lzLWQLm6n3FWEBH6NtF6E2lrI6HkQLErnDsM5W7WJWmrIW-&e=c&spm=1.1.1.1&t=http://www.meilishuo.com/",
                "http://p.yiqifa.com/n?k=2mLErnDq1NtLrI6H2mLErI6HWNRO6EMH6lDO1n2qrnD7WlKe1ZqukQKF6QgHkQLErJ4y1nUyWljOrIW-&e=c&spm=1.1.1.1&t=http://www.mogujie.com/cps/land/list/0"
        };

        // Classify position 0, with 11 entries, so selectII runs 0 to 10. The color labels above
        // each group do not drive any lookup; only position counts, so inserting or removing a
        // link shifts every later selectII value.
        String[] url_classify_0 = new String[]{

                //红色4
                "http://p.yiqifa.com/n?k=2mLErnwSWE4H2mLErI6H2mLsWN2srnR76EzSWQLs6lWqWmLO6myf1P6HkQLErnwmMNReWlwmrIW-&e=c&spm=1.1.1.1&t=http://www.aimer.com.cn/",   //爱幕

                //橙色3
                "http://p.yiqifa.com/n?k=KlPsPNXmrI6HWN3m1n4H2mLErI6H2mLOWnzlrnR76EzSWQLeWnKsWcLErZyH2mLSWlwL6J3q3cLE&e=c&spm=1.1.1.1&t=http://www.handu.com/",  //韩都衣舍
                "http://m.banggo.com/?utm_source=bsmv_CPC_baidu__sem", //邦购网
                "http://mideabx.m.tmall.com/?sid=07d5a7c305ebda3b",  //美的电器

                //黄色3
                "http://p.yiqifa.com/n?k=2mLErntFWN3SrI6H2mLErI6H6EtsWmLm6n3FWEBH1NWq6NXH2mqerI6H1NU93NzS6nXH55eXWJgBrj--&e=c&spm=1.1.1.1&t=http://www.xtep.com.cn/",   //特步
                "http://p.yiqifa.com/n?k=2mLErn2OWEDSrI6H2mLErI6H6ljLWcLm6n3FWEBHWl376Et7rI6HkQLErnMEW92l6EwFrJUg6cbygcL-&e=c&spm=1.1.1.1&t=http://www.ehaier.com/",  //海尔商城
                "http://p.yiqifa.com/c?s=1f4a3516&w=681323&c=17315&i=39160&l=0&e=&t=http://m.rax.cn/",   //手机锐思

                //深绿2
                "http://p.yiqifa.com/c?s=59f2baec&w=681323&c=6596&i=21422&l=0&e=&t=http://m.vjia.com",   //维家
                "http://m.vip.com/index.html?v=touch",  //唯品会

                //浅绿2
                "http://p.yiqifa.com/n?k=2mLErntl6mLErI6H2mLErn2mWcLm6n3FWEBH6EwOrI6HkQLErJ3SW5Dq3N3qrZMQ5JovPZL-&e=c&spm=1.1.1.1&t=http://www.mbaobao.com",   //麦包包
                "http://p.yiqifa.com/n?k=2mLErntO1n4H2mLErI6HWPyLDNM5rnwLWZLm6n3FWEBH6nDLWcLErZyH2mLF6ljq3ljL6QLE&e=c&spm=1.1.1.1&t=http://www.masamaso.com"   //姗姗

        };

        // Classify position 1, with 12 entries (selectII 0 to 11). Positions 3 and 9 hold the same
        // link; each slot is independent, so removing one copy would renumber every entry after
        // it.
        String[] url_classify_1 = new String[]{
                //红色2
                "http://m.lashou.com/",   //拉手团购
                "http://mtuan.baidu.com/view/c-beijing?z=2&pos=idx&from=&to_url=&qq-pf-to=pcqq.c2c",  //百度团购

                //橙色2
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",  //京东
                "http://p.yiqifa.com/n?k=2mLErntq6EDSrI6H2mLErZgiYtV5RZLs6njSrnR76EzSWQLm6njSWQLErZyH2mqw3O2e1nwF6ZLE&e=c&spm=1.1.1.1&t=http://bj.meituan.com/",  //美团网

                //黄色2
                "http://m.tuan800.com/?vt=2",   //团800
                "http://m.55tuan.com/citylist", //55团


                //淡绿2
                "http://m.5204tuan.com/",  //我乐网
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",

                //紫色1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",  //亚马逊中国

                //蓝色1
                "http://p.yiqifa.com/n?k=2mLErntq6EDSrI6H2mLErZgiYtV5RZLs6njSrnR76EzSWQLm6njSWQLErZyH2mqw3O2e1nwF6ZLE&e=c&spm=1.1.1.1&t=http://bj.meituan.com/",  //美团网

                //深紫1
                "http://p.yiqifa.com/n?k=2mLErnts1QLErI6H2mqqPlP!pnbHWEDmrnR76EzSWQLOWEUH2mqerI6H6nWOM5M81NUH2L--&e=c&spm=1.1.1.1&t=http://www.dangdang.com",  //当当网图书

                //粉色1
                "http://p.yiqifa.com/n?k=2mLErntm1NjSrI6H2mLErI6H6Ete1ZLm6n3FWEBH1NDOWnUH2mqerI6HMEDeWNgbMJPH5KWskPbBrj--&e=c&spm=1.1.1.1&t=http://t.dianping.com",  //大众点评网

        };

        // Classify position 2, with 10 entries (selectII 0 to 9).
        String[] url_classify_2 = new String[]{
                //红色3
                "http://m.banggo.com/?utm_source=bsmv_CPC_baidu__sem", //邦购网
                "http://p.yiqifa.com/c?s=91d9c97b&w=650580&c=254&i=160&l=0&e=&t=http://m.jd.com/",  //手机京东
                "http://m.xtep.com.cn/",  //手机特步
                //橙2
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                "http://p.yiqifa.com/c?s=5a03904c&w=681323&c=7089&i=27502&l=0&e=&t=http://m.vancl.com/?source=yqftj",  //凡客
                //黄1
                "http://p.yiqifa.com/c?s=59f2baec&w=681323&c=6596&i=21422&l=0&e=&t=http://m.vjia.com",  //维家
                //深绿1
                "http://p.yiqifa.com/n?k=2mLErnDq1NtLrI6H2mLErI6HWNRO6EMH6lDO1n2qrnD7WlKe1ZqukQKF6QgHkQLErJ4y1nUyWljOrIW-&e=c&spm=1.1.1.1&t=http://www.mogujie.com/cps/land/list/0",  //蘑菇街
                //青色1
                "http://p.yiqifa.com/n?k=2mLErn2L6nzlrI6H2mLErtqFpNRSUmLS1NbH6lDO1n2qrnRL1ZLErZyH2mLmW9271nWSWZLE&e=c&spm=1.1.1.1&t=http://www.moonbasa.com", //梦芭莎
                //紫1
                "http://m.vip.com/index.html?v=touch",  //唯品会
                //粉1
                "http://p.yiqifa.com/n?k=2mLErntO1n4H2mLErI6HWPyLDNM5rnwLWZLm6n3FWEBH6nDLWcLErZyH2mLF6ljq3ljL6QLE&e=c&spm=1.1.1.1&t=http://www.masamaso.com"  //姗姗

        };

        // Classify position 3, with 9 entries (selectII 0 to 8).
        String[] url_classify_3 = new String[]{

                //橙1
                "http://p.yiqifa.com/c?s=fbd1cf4f&w=650580&c=227&i=196&l=0&e=&t=http://www.lefeng.com/",   //乐蜂
                //黄2
                "http://p.yiqifa.com/n?k=2mLErn2l6E3SrI6H2mLErI6H6ERFWQLm6n3FWEBHWE27WlRsrZg1Wm6N5cqerI6H6E373EWS6EPH2L--&e=c&spm=1.1.1.1&t=http://etg.qq.com/tws/etgad_show",  //QQ彩票
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",  //京东
                //淡绿1
                "http://m.yhd.com/",  //一号店
                //深绿1
                "http://p.yiqifa.com/n?k=2mLErn2mWNjSrI6H2mLErI6H6ljmWZLm6n3FWEBH6ntsWEjOrB4ARO4FCZqerI6H3lKlMEtL6lPH2L--&e=c&spm=1.1.1.1&t=http://seasonwind.tmall.com",  //风尚阳光
                //青色1
                "http://p.yiqifa.com/n?k=YnX8g5o6rI6HWNz76E4H2mLErI6H2mLOWlWFrnR76EzSWQLqWnWSWl6H2mqerI6HWEME3lyE3lXH2L--&e=c&spm=1.1.1.1&t=http://www.qinqin.com/",  //亲亲
                //紫3
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                "http://p.yiqifa.com/n?k=2mLErnK7WE6H2mLErI6H2mL76n2SrnR76EzSWQLl6nzs6QqgCJyTkEPHkQLErnzO3Ng8M5DmrIW-&e=c&spm=1.1.1.1&t=http://www.tiantian.com",  //天天果园
                //蓝1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c"  //亚马逊中国
        };

        // Classify position 4, with 8 entries (selectII 0 to 7).
        String[] url_classify_4 = new String[]{

                //橙2
                "http://p.yiqifa.com/c?s=6a1a53d1&w=681323&c=6470&i=19982&l=0&e=&t=http://m.s.cn",
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",  //京东
                //黄色1
                "http://m.xtep.com.cn/",  //手机特步
                //深绿1
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                //淡绿1
                "http://p.yiqifa.com/c?s=1f4a3516&w=681323&c=17315&i=39160&l=0&e=&t=http://m.rax.cn/",   //手机锐思
                //紫1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",  //亚马逊中国
                //粉1
                "http://p.yiqifa.com/n?k=2mLErntl6mLErI6H2mLErn2mWcLm6n3FWEBH6EwOrI6HkQLErJ3SW5Dq3N3qrZMQ5JovPZL-&e=c&spm=1.1.1.1&t=http://www.mbaobao.com",  //麦包包
                //黄1
                "http://p.yiqifa.com/n?k=2mLErn2s1njSrI6H2mLErtocRy6vNQLO1NKlrnR76EzSWQLFWEWS1QLErZyH2mL76Ey9MNWe6ZLE&e=c&spm=1.1.1.1&t=http://m.yougou.com/index.php"  //优购网



        };

        // Classify position 5, with 10 entries (selectII 0 to 9).
        String[] url_classify_5 = new String[]{
                //橙1
                "http://p.yiqifa.com/c?s=daca77c1&w=650580&c=5579&i=14922&l=0&e=&t=http://m.gome.com.cn",  //国美在线
                //淡绿2
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",  //京东
                "http://m.yhd.com/",  //一号店
                //深绿2
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                "http://mideabx.m.tmall.com/?sid=07d5a7c305ebda3b",  //美的电器
                //紫1
                "http://p.yiqifa.com/n?k=2mLErn2OWEDSrI6H2mLErI6H6ljLWcLm6n3FWEBHWl376Et7rI6HkQLErnMEW92l6EwFrJUg6cbygcL-&e=c&spm=1.1.1.1&t=http://www.ehaier.com/",  //海尔商城
                //深绿1
                "http://m.taobao.com/?sid=dc4d524c979cdd48&ttid=momo_mZPlusz-MJImmmEqOFvATg&spm=41.299859.5746209.1",  //手机网淘宝
                //淡绿1
                "http://p.yiqifa.com/c?s=f682e23a&w=650580&c=4330&i=4984&l=0&e=&t=http://m.yixun.com/t/",
                //粉1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",  //亚马逊中国
                //蓝1
                "http://p.yiqifa.com/n?k=2mLErnts1QLErI6H2mqqPlP!pnbHWEDmrnR76EzSWQLOWEUH2mqerI6H6nWOM5M81NUH2L--&e=c&spm=1.1.1.1&t=http://www.dangdang.com"  //当当网图书
        };

        // Classify position 6, with 8 entries (selectII 0 to 7). Positions 4 and 5 hold the same
        // link, so both slots open the same page.
        String[] url_classify_6 = new String[]{
                //橙1
                "http://m.didamall.com/",  //迪达商城
                //淡绿1
                "http://p.yiqifa.com/n?k=2mLErn2e1n6H2mLErI6H2mL7WntmrnR76EzSWQLSWN3F6QLErZyH2mLmWljl6NK76ZLSPmBVKtVH&e=c&spm=1.1.1.1&t=http://www.winenice.com/",   //酒网
                //黄1
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",   //京东
                //深绿1
                "http://m.yhd.com/",  //一号店
                //紫1
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                //深绿1
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                //橙2
                "http://wap.wangjiu.com/",  //我酒网
                "http://m.jiuxian.com/"  //久酒网
        };

        // Classify position 7, the shortest array with 5 entries, so selectII above 4 throws
        // ArrayIndexOutOfBoundsException.
        String[] url_classify_7 = new String[]{
                //蓝1
                "http://p.yiqifa.com/n?k=2mLErnWF6EKmrI6H2mLErJAf3yb_kcLq6l2q6cLm6n3FWEBH6nDe6NDmrI6HkQLErnywWnjsM5W7rIW-&e=c&spm=1.1.1.1&t=http://www.kissbb.com",  //网易Kissbb网
                //黄1
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/", //京东
                //淡绿1
                "http://m.tuan800.com/?vt=2",  //团800
                //深绿1
                "http://p.yiqifa.com/n?k=2mLErn2mWlzlrI6H2mLErI6H6ljF6QLm6n3FWEBH6n2l6NKOrI6HkQLErnzsWN3s6lRqrZ4wPQAmPcL-&e=c&spm=1.1.1.1&t=http://syncchic.taobao.com",  //依素舒泉地
                //紫1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c"  //亚马逊中国
        };

        // Classify position 8 and the last one, with 9 entries (selectII 0 to 8).
        String[] url_classify_8 = new String[]{
                //红1
                "http://m.lashou.com/",   //拉手团购
                //橙1
                "http://p.yiqifa.com/c?s=7a26b85c&w=650580&c=7036&i=27402&l=0&e=&t=http://m.17u.cn",  //旅游
                //黄4
                "http://m.huazhu.com",
                "http://m.elong.com/",  //艺龙酒店
                "http://m.homeinns.com/",
                "http://www.7daysinn.cn/",  //7天酒店
                //深黄1
                "http://p.yiqifa.com/c?s=a91fe101&w=650580&c=6862&i=24062&l=0&e=&t=http://m.998.com/",  //998
                //绿1
                "http://p.yiqifa.com/c?s=36b90f70&w=650580&c=7026&i=27202&l=0&e=c&t=http://tuan.qunar.com/",  //去哪儿团购
                //青色1
                "http://p.yiqifa.com/c?s=69f54193&w=681323&c=17301&i=39119&l=0&e=&t=http://m.ctrip.com/html5/index.html"    //携程

        };

        // classify_g_list position 0, with 3 entries (selectII 0 to 2).
        String[] url_classify_g_0 = new String[]{

                //红1
                "http://m.vip.com/index.html?v=touch",
                //紫1
                "http://p.yiqifa.com/n?k=NNX_CwyErI6H6N3OWcLErI6H2mLErnD76NyH6lDO1n2qrn2F6EDerI6HkQLErnyy35Ke1NKSrIW-&e=c&spm=1.1.1.1&t=http://www.suning.com/",  //苏宁易购
                //蓝1
                "http://p.yiqifa.com/n?k=2mLErnt71N2SrI6H2mLErI6H6NKm1QLm6n3FWEBH6l3eWN6H2mqerI6H6EKqWNBy1nXHpPPxWcysrj--&e=c&spm=1.1.1.1&t=http://www.gome.com.cn/ec/homeus/index.html"  //国美在线
        };

        // classify_g_list position 1, with 3 entries.
        String[] url_classify_g_1 = new String[]{
                //蓝
                "http://p.yiqifa.com/n?k=2mLErnts1QLErI6H2mqqPlP!pnbHWEDmrnR76EzSWQLOWEUH2mqerI6H6nWOM5M81NUH2L--&e=c&spm=1.1.1.1&t=http://www.dangdang.com",
                "http://p.yiqifa.com/n?k=2mLErntq6EDSrI6H2mLErZgiYtV5RZLs6njSrnR76EzSWQLm6njSWQLErZyH2mqw3O2e1nwF6ZLE&e=c&spm=1.1.1.1&t=http://bj.meituan.com/",
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c"
        };

        // classify_g_list position 2, with 3 entries.
        String[] url_classify_g_2 = new String[]{
                //红1
                "http://m.vip.com/index.html?v=touch",
                //橙1
                "http://m.taobao.com/channel/act/mobile/men.html",
                //紫1
                "http://p.yiqifa.com/n?k=2mLErn2L6nzSrI6H2mLErI6H6EK71ZLm6n3FWEBH6ljFrJxsWJHFkcqerI6H3l2q6lK71J4H2L--&e=c&spm=1.1.1.1&t=http://m.moonbasa.com"
        };

        // classify_g_list position 3, with 3 entries.
        String[] url_classify_g_3 = new String[]{
                //粉1
                "http://p.yiqifa.com/c?s=7b6f4a9e&w=650580&c=5227&i=10462&l=0&e=&t=http://m.jumei.com/",   //聚美优品
                //黄1
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",  //京东
                // 蓝1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c"   //亚马逊中国
        };

        // classify_g_list position 4, with 3 entries.
        String[] url_classify_g_4 = new String[]{
                //橙1
                "http://p.yiqifa.com/n?k=2mLErntl6mLErI6H2mLErn2mWcLm6n3FWEBH6EwOrI6HkQLErJ3SW5Dq3N3qrZMQ5JovPZL-&e=c&spm=1.1.1.1&t=http://www.mbaobao.com",  //麦包包
                //淡绿1
                "http://p.yiqifa.com/n?k=2mLErn3FWE4H2mLErI6H2mL76ljernR76EzSWQL76NDq6QLErZyH2mLl6J2SWEtmWmLSKQPJKsUH&e=c&spm=1.1.1.1&t=http://www.paixie.net/",  //派鞋网
                //紫1
                "http://p.yiqifa.com/n?k=2mLErnDq6E4H2mLErI6H2mL7WNKOrnR76EzSWQLS6EjL1ZLq1KDlMBbHkQLErnjq1NzOMnWSrIW-&e=c&spm=1.1.1.1&t=http://www.s.cn"  //s.cn
        };

        // classify_g_list position 5, with 4 entries (selectII 0 to 3).
        String[] url_classify_g_5 = new String[]{

                //橙1
                "http://p.yiqifa.com/n?k=NNX_CwyErI6H6N3OWcLErI6H2mLErnD76NyH6lDO1n2qrn2F6EDerI6HkQLErnyy35Ke1NKSrIW-&e=c&spm=1.1.1.1&t=http://www.suning.com/",
                //黄1
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",
                //蓝1
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",
                //清
                "http://p.yiqifa.com/n?k=2mLErnt71n3SrI6H2mLErZ65WmbSkcLs6l2srnR76EzSWQLm1NRm6cLErZyH2mqwM96E1ntOMQLE&e=c&spm=1.1.1.1&t=http://www.glamour-sales.com.cn/"
        };

        // Java allows the trailing comma after the last element and adds no element for it, so
        // this array has 2 entries and selectII must be 0 or 1.
        String[] url_classify_g_6 = new String[]{

                //粉色1
                "http://p.yiqifa.com/n?k=2mLErnws6E4H2mLErI6HgnBlUBXsrnKq6EMH6lDO1n2qrnKe6nz7rI6HkQLErJKlWOKsM5ByrIW-&e=c&spm=1.1.1.1&t=http://www.jiuxian.com/",  //久酒网
                //蓝
                "http://www.amazon.cn/gp/aw/h.html?tag=17804-23&ascsubtag=746821|1|c",
        };

        // The trailing comma adds nothing here either, leaving 2 entries.
        String[] url_classify_g_7 = new String[]{
                "http://p.yiqifa.com/n?k=2mLErntOWZLErI6H2mqQ67qlPZUHWEK7rnR76EzSWQLO6nUH2mqerI6H3lPw393e3NbH2L--&e=c&spm=1.1.1.1&t=http://www.jd.com/",
                //蓝色1
                "http://p.yiqifa.com/n?k=2mLErnWF6EKmrI6H2mLErJAf3yb_kcLq6l2q6cLm6n3FWEBH6nDe6NDmrI6HkQLErnywWnjsM5W7rIW-&e=c&spm=1.1.1.1&t=http://www.kissbb.com",   //网易Kissbb网

        };

        // classify_g_list position 8 and the last one, with 4 entries (selectII 0 to 3).
        String[] url_classify_g_8 = new String[]{
                //黄1
                "http://m.huazhu.com",
                "http://m.homeinns.com/",
                "http://www.7daysinn.cn/",  //7天酒店
                //绿1
                "http://p.yiqifa.com/c?s=36b90f70&w=650580&c=7026&i=27202&l=0&e=c&t=http://tuan.qunar.com/"  //去哪儿团购
        };


        // The order must match the type constants: index 0 serves SEARCH_BAIDU (3) and index 1
        // serves SEARCH_TAOBA (4), because getUrl indexes with type-SEARCH_BAIDU. Each prefix ends
        // with its query parameter's '=' so the encoded query can be appended directly.
        search = new String[]{"http://www.baidu.com/s?wd=",
                "http://s.m.taobao.com/search.htm?q="
        };

        //顺序是淡绿，橙色，粉色，竖色，深绿，青色，黄色，深紫，蓝
        home_List = new ArrayList<>();
        // The order of adds fixes the list positions: the gallery must go in first and the home
        // array second to match URL_GALLERY and URL_HOME.
        home_List.add(url_gallery);
        // After this add home_List has exactly two entries, so a type above 1 must never reach the
        // first branch of getUrl.
        home_List.add(url_home);

        // Each add below takes the next position, and that position is the select value that
        // reaches it.
        classify_List = new ArrayList<>();
        // Position 0; select 0 with selectII 0 returns the first link of url_classify_0.
        classify_List.add(url_classify_0);
        classify_List.add(url_classify_1);
        classify_List.add(url_classify_2);
        // Position 3; for example select 3 with selectII 8 returns the last of the nine links in
        // url_classify_3.
        classify_List.add(url_classify_3);
        classify_List.add(url_classify_4);
        classify_List.add(url_classify_5);
        classify_List.add(url_classify_6);
        classify_List.add(url_classify_7);
        // After this add the list holds nine arrays, so select must be 0 to 8; get(9) would throw
        // IndexOutOfBoundsException.
        classify_List.add(url_classify_8);


        // Built the same way as classify_List: add order equals the select value.
        classify_g_list = new ArrayList<>();
        // Position 0; select 0 reaches url_classify_g_0.
        classify_g_list.add(url_classify_g_0);
        classify_g_list.add(url_classify_g_1);
        classify_g_list.add(url_classify_g_2);
        classify_g_list.add(url_classify_g_3);
        classify_g_list.add(url_classify_g_4);
        // Position 5, the only four-entry array apart from position 8.
        classify_g_list.add(url_classify_g_5);
        classify_g_list.add(url_classify_g_6);
        classify_g_list.add(url_classify_g_7);
        // Nine arrays in total, so select must be 0 to 8 for URL_CLASSIFY_G as well.
        classify_g_list.add(url_classify_g_8);

    }

    /**
     * Tests each type group in turn; the constants are distinct, so at most one branch assigns
     * url. The result is recomputed from fields that never change, so repeated calls return the
     * same string.
     */
    public String getUrl() {
        // Both types share one branch because their constants double as home_List positions.
        if (type == URL_GALLERY || type == URL_HOME) {
            // The modulo uses the length of the chosen array; for example URL_GALLERY with select
            // 12 reads home_List.get(0), whose length is 5, so 12 % 5 = 2 picks the third gallery
            // link.
            url = home_List.get(type)[select % home_List.get(type).length];
        }

        // Unlike the branch above there is no wrapping, so both indexes must already be in range.
        if (type == URL_CLASSIFY) {
            // For example select 7 with selectII 5 throws ArrayIndexOutOfBoundsException, because
            // url_classify_7 has only indexes 0 to 4, while select 1 with selectII 11 returns the
            // last of url_classify_1's twelve links.
            url = classify_List.get(select)[selectII];
         }

        // Both search types share the prefix lookup; their constants are consecutive, which the
        // subtraction below needs.
        if(type == SEARCH_BAIDU || type == SEARCH_TAOBA){
            // For example SEARCH_TAOBA (4) built with "a b" gives search[4-3], the second prefix,
            // followed by "a+b", the encoded phrase placed right after "q=".
            url = search[type-SEARCH_BAIDU]+str;
        }

        // Same indexing and bounds rules as URL_CLASSIFY, but against classify_g_list.
        if(type == URL_CLASSIFY_G){
            // For example select 5 with selectII 3 returns the fourth and last entry of
            // url_classify_g_5; selectII 4 there would throw ArrayIndexOutOfBoundsException.
            url = classify_g_list.get(select)[selectII];
        }

        // Returns null for INIT or for any type value outside 0 to 5.
        return url;
    }
}

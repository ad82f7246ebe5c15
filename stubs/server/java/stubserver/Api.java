// Stand-in for the app's platform server, which cannot be had here. This class holds the
// catalogue (from catalog.json) and the in-memory state (users, tokens, SMS codes, gift codes,
// reports) and answers each POST path the app calls with {"code":0,"msg":...,"data":...};
// any other code is an error whose msg the app shows. Field names follow the app's bean and
// params classes (model/protocol/bean and model/protocol/params).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.ToIntFunction;

final class Api {

    /** Codes the app knows: 1002 = login expired (it logs out); 20010 = shown in a dialog on the account screens. */
    static final int EXPIRED = 1002, MISSING = 1003, BAD_PARAM = 1007, ACCOUNT = 20010, BAD_CODE = 20011,
            NO_SUCH_PHONE = 20012, BAD_PHONE = 20013, QUICK_USED = 20014, GIFT_EMPTY = 20020, BAD_ID = 20030,
            VERIFIED = 20031;

    static final String[] GAME = {"appid", "gtype", "name", "gamesize", "downurl", "img_url", "jianjie", "logo",
            "migame", "imgtype", "float_url", "introduce", "downnum", "direction", "catalogids",
            "cata", "gift", "gamePackName", "gtype_id"};
    static final String[] GIFT_GAME = {"appid", "name", "logo", "gamePackName", "downurl", "float_url", "jianjie",
            "direction", "gtype_id"};
    static final String[] INFO = {"id", "title", "image", "publish_time", "type", "copy_from"};
    static final String[] VOUCHER = {"id", "name", "denomination", "desc", "mix_money", "stime", "etime", "status"};

    static final class Reply {
        final String json;
        final String cookie;

        Reply(String json, String cookie) {
            this.json = json;
            this.cookie = cookie;
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        String uid, uname, salt, pwHash, mobile, realname, idcard, regTime, coin, score;
        int autonym;
        final List<JsonObject> coupons = new ArrayList<>();
        final LinkedHashMap<String, Long> played = new LinkedHashMap<>(); // appid -> time, oldest first
    }

    static final class Claim {
        final String code;
        final long time;

        Claim(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    static final class Sms {
        final String code;
        final int type;
        final long time;
        boolean used;

        Sms(String code, int type, long time) {
            this.code = code;
            this.type = type;
            this.time = time;
        }
    }

    /** One request: the whole BaseParams body, its data object, and a cookie to set. */
    final class Call {
        final JsonObject top, d;
        String cookie;

        Call(JsonObject top, JsonObject d) {
            this.top = top;
            this.d = d;
        }

        String str(String k) {
            return s(d, k);
        }

        int num(String k, int def) {
            return n(d, k, def);
        }

        User userOrNull() {
            String token = s(top, "token");
            String uid = tokens.get(token);
            if (token.isEmpty() || uid == null) return null;
            String claimed = s(top, "uid");
            return claimed.isEmpty() || claimed.equals(uid) ? users.get(uid) : null;
        }

        User user() {
            User u = userOrNull();
            if (u == null) throw new Fail(EXPIRED, s(top, "token").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
            return u;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final String base;
    private final JsonObject cat, config;
    private final List<JsonObject> games = new ArrayList<>(), categories = new ArrayList<>(),
            gifts = new ArrayList<>(), articles = new ArrayList<>(), consultTypes = new ArrayList<>(),
            modules = new ArrayList<>();
    private final Map<String, JsonObject> gameById = new HashMap<>(), giftById = new HashMap<>(),
            articleById = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Claim>> claims = new HashMap<>(); // gift id -> uid -> claim

    /**
     * Accounts, tokens and codes live only in these in-memory maps, so a restart of the stub loses
     * every user and session. A real account server keeps them.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> uid
    private final Map<String, Sms> sms = new HashMap<>(); // phone -> last code
    private final Set<String> quickTokens = new HashSet<>();
    private final Map<String, Integer> tipsShown = new HashMap<>(); // udid -> tipsReport count
    private final Map<String, List<String>> reports = new HashMap<>();
    private final KeyPair rsa;
    private int nextUid = 100001;

    Api(JsonObject catalog, String base, ToIntFunction<String> apkSize) {
        this.base = base;
        this.cat = catalog;
        this.config = catalog.getAsJsonObject("config");
        addAll(categories, "categories");
        addAll(games, "games");
        addAll(gifts, "gifts");
        addAll(articles, "articles");
        addAll(consultTypes, "consultTypes");
        addAll(modules, "modules");
        for (JsonObject a : articles) articleById.put(s(a, "id"), a);
        for (JsonObject g : gifts) {
            giftById.put(s(g, "id"), g);
            claims.put(s(g, "id"), new LinkedHashMap<>());
        }
        for (JsonObject g : games) {
            String appid = s(g, "appid");
            gameById.put(appid, g);
            List<String> names = new ArrayList<>();
            for (String id : s(g, "catalogids").split(",")) {
                JsonObject c = find(categories, "id", id.trim());
                if (c != null) names.add(s(c, "name"));
            }
            g.addProperty("cata", String.join(" ", names));
            g.addProperty("gift", gifts.stream().anyMatch(x -> appid.equals(s(x, "appid"))) ? 1 : 0);
            String url = s(g, "downurl");
            if (url.startsWith(base + "apk/") && url.endsWith(".apk")) {
                int size = apkSize.applyAsInt(url.substring(base.length() + 4, url.length() - 4));
                g.addProperty("gamesize", String.format(Locale.ROOT, "%.2f", size / 1048576.0));
            }
        }
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(1024);
            rsa = kpg.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- accessors for StubServer

    synchronized List<String> reports(String path) {
        return new ArrayList<>(reports.getOrDefault(path.toLowerCase(Locale.ROOT), List.of()));
    }

    synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    String page(String name) {
        JsonObject pages = cat.getAsJsonObject("pages");
        return pages != null && pages.has(name) ? pages.get(name).getAsString() : null;
    }

    /** Answers one POST; null for a path the app never calls. */
    synchronized Reply handle(String path, JsonObject req, String raw) {
        String key = path.toLowerCase(Locale.ROOT);
        reports.computeIfAbsent(key, k -> new ArrayList<>()).add(raw);
        JsonElement dEl = req.get("data");
        Call c = new Call(req, dEl != null && dEl.isJsonObject() ? dEl.getAsJsonObject() : new JsonObject());
        JsonObject out = new JsonObject();
        try {
            JsonElement data = dispatch(key, c);
            if (data == null) return null;
            out.addProperty("code", 0);
            out.addProperty("msg", "success");
            out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        }
        return new Reply(gson.toJson(out), c.cookie);
    }

    private JsonElement dispatch(String path, Call c) {
        switch (path) {
            // start-up and home
            case "ptboxgame/init": return init(c);
            case "ptboxgame/getmodular": return modularList(modules);
            case "ptboxgame/getmodularcont": return modularCont(c);
            case "ptboxgame/getgamecata": return modularList(categories);
            case "ptboxgame/getgamebycatanew": return gamesByCata(c, byNew());
            case "ptboxgame/getgamebycatahot": return gamesByCata(c, byHot());
            case "ptboxgame/indexads": return pick(obj(cat.getAsJsonObject("ads"), "index"), "id", "image", "url");
            case "ptboxgame/versionupdate": return update(c);
            case "ptboxgame/packtip": return packTip(c);
            case "ptboxgame/tipsreport": return tipsReport(c);
            // games
            case "ptboxgame/getgameinfo": return gameInfo(c);
            case "ptboxgame/getactivitybygame": return articlesOfGame(c, n(config, "activityType", 2));
            case "ptboxgame/getstrategybygame": return articlesOfGame(c, n(config, "strategyType", 3));
            case "ptboxgame/getgiftsbygame": return giftsOfGame(c);
            case "ptboxgame/getrecommendgame": return recommend(c);
            case "ptboxgame/clickreport": return clickReport(c);
            case "ptboxgame/checktoken": return one("result", c.userOrNull() != null ? 1 : 0);
            case "ptboxgame/onlinetime": return new JsonObject();
            // gifts
            case "ptboxgame/getnewgift": return newGifts(c);
            case "ptboxgame/getallgifts": return allGifts(c);
            case "ptboxgame/giftinfo": return giftInfo(c);
            case "ptboxgame/drawlibao": return drawLibao(c);
            case "ptboxgame/acquiregifts": return acquireGifts(c);
            // info
            case "ptboxgame/getconsulttype": return modularList(consultTypes);
            case "ptboxgame/getconsultlist": return consultList(c);
            case "ptboxgame/getconsultinfo": return consultInfo(c);
            // search
            case "ptboxgame/getsearch": return search(c);
            case "ptboxgame/gethotgame": return hotGames();
            case "ptboxgame/gethotcata": return hotCata();
            case "ptboxgame/gethotgift": return keywords("gift");
            case "ptboxgame/gethotconsultation": return keywords("info");
            // accounts
            case "member/requestsms": return requestSms(c);
            case "ptboxgame/register": return register(c);
            case "ptboxgame/login": return login(c);
            case "ptboxgame/tokenlogin": return tokenLogin(c);
            case "ptboxgame/getwyphone": return quickLogin(c);
            case "ptboxgame/resetpassword": return resetPassword(c);
            case "member/bindmobile": return bindMobile(c);
            case "member/certificateverify": return certificate(c);
            case "ptboxgame/bindjpush": return bindJpush(c);
            // user
            case "ptboxgame/getusercoin": return userCoin(c);
            case "ptboxgame/getmyplaygame": return myPlayGames(c);
            case "ptboxgame/getcoupon": return coupons(c);
            case "ptboxgame/jpushreport": return new JsonObject();
            default: return null;
        }
    }

    // ---------------------------------------------------------------- start-up and home

    private JsonElement init(Call c) {
        JsonObject o = update(c);
        o.add("custom", pick(obj(config, "custom"), "qq", "wechat", "email", "image", "tel"));
        o.add("guide", pick(obj(config, "guide"), "type", "appid", "url", "image"));
        for (String k : new String[]{"order_url", "vip_url", "box_h5"}) o.addProperty(k, s(config, k));
        o.addProperty("gtoken", hex(16));
        return o;
    }

    /** UpdateBean: isupdate is 1 when the data file's pkversion is above the client's pkversion. */
    private JsonObject update(Call c) {
        JsonObject u = cat.getAsJsonObject("update");
        int latest = n(u, "pkversion", 0);
        JsonObject o = pick(u, "type", "url", "detail", "pkversion");
        o.addProperty("isupdate", latest > n(c.top, "pkversion", 0) ? 1 : 0);
        return o;
    }

    private JsonElement packTip(Call c) {
        JsonObject p = pick(obj(config, "packTip"), "tiptype", "tipnum", "ver", "gamePackName");
        int left = n(p, "tipnum", 0) - tipsShown.getOrDefault(s(c.top, "udid"), 0);
        p.addProperty("tipnum", Math.max(0, left));
        return p;
    }

    private JsonElement tipsReport(Call c) {
        tipsShown.merge(s(c.top, "udid"), 1, Integer::sum);
        return new JsonObject();
    }

    private JsonArray modularList(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject m : items) a.add(pick(m, "choise", "id", "name"));
        return a;
    }

    private JsonElement modularCont(Call c) {
        JsonObject m = find(modules, "id", c.str("id"));
        if (m == null) throw new Fail(BAD_PARAM, "模块不存在");
        JsonArray content = new JsonArray();
        for (JsonElement el : m.getAsJsonArray("content")) {
            JsonObject e = el.getAsJsonObject();
            JsonArray list = new JsonArray();
            if (e.has("banners")) {
                for (JsonElement b : e.getAsJsonArray("banners")) {
                    JsonObject banner = gameBean(game(s(b.getAsJsonObject(), "appid")));
                    banner.addProperty("img_url", s(b.getAsJsonObject(), "img_url"));
                    banner.addProperty("bg_img", s(b.getAsJsonObject(), "bg_img"));
                    list.add(banner);
                }
            } else if (e.has("categories")) {
                for (JsonElement id : e.getAsJsonArray("categories")) {
                    JsonObject cata = find(categories, "id", id.getAsString());
                    if (cata == null) continue;
                    JsonObject o = pick(cata, "id", "name");
                    o.add("list", gameList(inCategory(cata, byHot()), n(e, "limit", 4)));
                    list.add(o);
                }
            } else if (e.has("games")) {
                for (JsonElement id : e.getAsJsonArray("games")) list.add(gameBean(game(id.getAsString())));
            } else {
                List<JsonObject> all = new ArrayList<>(games);
                all.sort("new".equals(s(e, "sort")) ? byNew() : byHot());
                list = gameList(all, n(e, "limit", 10));
            }
            JsonObject page = new JsonObject();
            page.addProperty("modular", n(e, "modular", 0));
            page.add("list", list);
            content.add(page);
        }
        JsonObject home = pick(m, "id", "name");
        home.addProperty("tid", s(m, "id"));
        home.add("content", content);
        return home;
    }

    private JsonElement gamesByCata(Call c, Comparator<JsonObject> order) {
        JsonObject cata = find(categories, "id", c.str("id"));
        if (cata == null) throw new Fail(BAD_PARAM, "分类不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : inCategory(cata, order)) list.add(gameBean(g));
        return pageOf(list, c.num("page", 1), c.num("size", 20));
    }

    // ---------------------------------------------------------------- games

    private JsonElement gameInfo(Call c) {
        JsonObject g = game(c.str("appid"));
        JsonObject o = gameBean(g);
        JsonArray shots = new JsonArray();
        int dir = n(g, "direction", 0);
        for (int k = 1; k <= 3; k++) {
            JsonObject j = new JsonObject();
            j.addProperty("id", s(g, "appid") + "0" + k);
            j.addProperty("appid", s(g, "appid"));
            j.addProperty("img_url", base + "img/shot_" + s(g, "appid") + "_" + k + ".png");
            j.addProperty("direction", dir);
            j.addProperty("width", dir == 1 ? 640 : 360);
            j.addProperty("height", dir == 1 ? 360 : 640);
            shots.add(j);
        }
        o.add("jietu", shots);
        return o;
    }

    private JsonElement articlesOfGame(Call c, int type) {
        String appid = game(c.str("appid")).get("appid").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : sorted(articles, byDate("publish_time")))
            if (appid.equals(s(a, "appid")) && n(a, "type", 0) == type) list.add(infoBean(a, false));
        return pageOf(list, c.num("page", 1), c.num("size", 5));
    }

    private JsonElement giftsOfGame(Call c) {
        String appid = game(c.str("appid")).get("appid").getAsString();
        User u = c.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : sorted(gifts, byDate("online")))
            if (appid.equals(s(g, "appid"))) list.add(giftBean(g, u));
        return pageOf(list, c.num("page", 1), c.num("size", 5));
    }

    /**
     * Games like appid (same category first, then by downloads), leaving out appid and the
     * appids the screen shows now; each call continues after the last excluded game, so
     * "换一批" walks through the whole catalogue.
     */
    private JsonElement recommend(Call c) {
        String appid = c.str("appid");
        JsonObject self = gameById.get(appid);
        Set<String> shown = new HashSet<>();
        JsonElement ids = c.d.get("appids");
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) shown.add(e.getAsString());
        List<String> selfCats = self == null ? List.of() : Arrays.asList(s(self, "catalogids").split(","));
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject g : sorted(games, byHot())) if (!s(g, "appid").equals(appid)) others.add(g);
        others.sort(Comparator.comparing(g -> Arrays.stream(s(g, "catalogids").split(",")).noneMatch(selfCats::contains)));
        int size = Math.max(1, c.num("size", 8));
        int start = (Math.max(1, c.num("page", 1)) - 1) * size;
        for (int k = 0; k < others.size(); k++) if (shown.contains(s(others.get(k), "appid"))) start = k + 1;
        JsonArray out = new JsonArray();
        for (int k = 0; k < others.size() && out.size() < size; k++) {
            JsonObject g = others.get((start + k) % others.size());
            if (!shown.contains(s(g, "appid"))) out.add(gameBean(g));
        }
        return out;
    }

    private JsonElement clickReport(Call c) {
        JsonObject g = game(c.str("appid"));
        User u = c.userOrNull();
        int type = c.num("type", 0);
        if (u != null && (type == 1 || type == 2)) {
            u.played.remove(s(g, "appid"));
            u.played.put(s(g, "appid"), System.currentTimeMillis());
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- gifts

    private JsonElement newGifts(Call c) {
        User u = c.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : sorted(gifts, byDate("online"))) list.add(giftBean(g, u));
        return pageOf(list, c.num("page", 1), c.num("size", 20));
    }

    /** Gifts of one gift class (type 0 = all), grouped by the first letter of the game's name. */
    private JsonElement allGifts(Call c) {
        int type = c.num("type", 0);
        User u = c.userOrNull();
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject g : sorted(gifts, byDate("online"))) {
            if (type != 0 && n(g, "class_id", -1) != type) continue;
            String letter = s(game(s(g, "appid")), "letter").toUpperCase(Locale.ROOT);
            if (!letter.matches("[A-Z]")) letter = "#";
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(giftBean(g, u));
        }
        JsonObject o = new JsonObject();
        byLetter.forEach(o::add);
        return o;
    }

    private JsonElement giftInfo(Call c) {
        JsonObject gift = gift(c.str("id"));
        JsonObject g = game(s(gift, "appid"));
        User u = c.userOrNull();
        JsonArray list = new JsonArray();
        list.add(giftBean(gift, u));
        for (JsonObject x : sorted(gifts, byDate("online")))
            if (s(x, "appid").equals(s(g, "appid")) && x != gift) list.add(giftBean(x, u));
        JsonObject o = new JsonObject();
        o.add("game", gameBean(g));
        o.add("ad", detailAd());
        o.add("gifts", list);
        JsonObject q = new JsonObject();
        q.addProperty("appid", s(g, "appid"));
        q.addProperty("size", 4);
        o.add("recommend", recommend(new Call(c.top, q)));
        return o;
    }

    /** Hands the user one unclaimed code of the gift; a second claim returns the same code. */
    private JsonElement drawLibao(Call c) {
        User u = c.user();
        JsonObject gift = gift(c.str("id"));
        LinkedHashMap<String, Claim> byUser = claims.get(s(gift, "id"));
        Claim claim = byUser.get(u.uid);
        if (claim == null) {
            Set<String> taken = new HashSet<>();
            for (Claim x : byUser.values()) taken.add(x.code);
            String free = null;
            for (JsonElement code : gift.getAsJsonArray("codes"))
                if (!taken.contains(code.getAsString())) {
                    free = code.getAsString();
                    break;
                }
            if (free == null) throw new Fail(GIFT_EMPTY, "礼包已被领完");
            claim = new Claim(free, System.currentTimeMillis());
            byUser.put(u.uid, claim);
        }
        return giftCode(gift, claim.code);
    }

    /** The user's claimed codes, grouped per game, newest claim first. */
    private JsonElement acquireGifts(Call c) {
        User u = c.user();
        List<Object[]> mine = new ArrayList<>();
        for (JsonObject g : gifts) {
            Claim cl = claims.get(s(g, "id")).get(u.uid);
            if (cl != null) mine.add(new Object[]{g, cl});
        }
        mine.sort(Comparator.comparingLong(x -> -((Claim) x[1]).time));
        LinkedHashMap<String, JsonObject> perGame = new LinkedHashMap<>();
        for (Object[] x : mine) {
            JsonObject gift = (JsonObject) x[0];
            JsonObject row = perGame.computeIfAbsent(s(gift, "appid"), appid -> {
                JsonObject r = pick(game(appid), GIFT_GAME);
                r.add("list", new JsonArray());
                return r;
            });
            row.getAsJsonArray("list").add(giftCode(gift, ((Claim) x[1]).code));
        }
        return pageOf(new ArrayList<>(perGame.values()), c.num("page", 1), c.num("size", 10));
    }

    // ---------------------------------------------------------------- info

    private JsonElement consultList(Call c) {
        JsonObject type = find(consultTypes, "id", c.str("id"));
        if (type == null) throw new Fail(BAD_PARAM, "资讯分类不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : sorted(articles, byDate("publish_time")))
            if (isAll(type) || s(a, "type").equals(s(type, "id"))) list.add(infoBean(a, false));
        return pageOf(list, c.num("page", 1), c.num("size", 20));
    }

    private JsonElement consultInfo(Call c) {
        JsonObject a = articleById.get(c.str("id"));
        if (a == null) throw new Fail(BAD_PARAM, "资讯不存在");
        JsonArray rec = new JsonArray();
        for (JsonObject x : sorted(articles, byDate("publish_time")))
            if (x != a && s(x, "type").equals(s(a, "type")) && rec.size() < 4) rec.add(infoBean(x, false));
        JsonObject o = new JsonObject();
        o.add("ad", detailAd());
        o.add("data", infoBean(a, true));
        o.add("recommend", rec);
        return o;
    }

    /** The ad on the game-gift and article detail pages. */
    private JsonObject detailAd() {
        return pick(obj(cat.getAsJsonObject("ads"), "detail"), "id", "appid", "link", "img_url", "type");
    }

    // ---------------------------------------------------------------- search

    /** SearchParams.type as SearchListViewModel sends it: 1 games, 2 info, 3 gifts. */
    private JsonElement search(Call c) {
        String q = c.str("str").trim().toLowerCase(Locale.ROOT);
        int type = c.num("type", 1);
        List<JsonObject> hits = new ArrayList<>();
        if (type == 1) {
            for (JsonObject g : sorted(games, byHot()))
                if (has(q, g, "name", "jianjie", "cata", "gtype")) hits.add(gameBean(g));
        } else if (type == 2) {
            for (JsonObject a : sorted(articles, byDate("publish_time")))
                if (has(q, infoBean(a, false), "title", "type_name")) hits.add(infoBean(a, false));
        } else if (type == 3) {
            User u = c.userOrNull();
            for (JsonObject g : sorted(gifts, byDate("online"))) {
                JsonObject b = giftBean(g, u);
                if (has(q, b, "gift_name", "name", "detail", "class_name")) hits.add(b);
            }
        } else {
            throw new Fail(BAD_PARAM, "搜索类型错误");
        }
        return pageOf(q.isEmpty() ? List.of() : hits, c.num("page", 1), c.num("size", 20));
    }

    private JsonElement hotGames() {
        JsonArray a = new JsonArray();
        for (JsonObject g : sorted(games, byHot())) if (a.size() < 8) a.add(searchBean(s(g, "appid"), s(g, "name")));
        return a;
    }

    private JsonElement hotCata() {
        JsonArray a = new JsonArray();
        for (JsonObject c : categories) if (!isAll(c)) a.add(searchBean(s(c, "id"), s(c, "name")));
        return a;
    }

    private JsonElement keywords(String kind) {
        JsonArray a = new JsonArray();
        JsonArray words = cat.getAsJsonObject("hotKeywords").getAsJsonArray(kind);
        for (int k = 0; k < words.size(); k++) a.add(searchBean(String.valueOf(k + 1), words.get(k).getAsString()));
        return a;
    }

    // ---------------------------------------------------------------- accounts

    /** SmsMessageParams: type 1 register, 2 bind, 3 reset password, 4 login. */
    private JsonElement requestSms(Call c) {
        String phone = phone(c.str("mobile"));
        int type = c.num("type", 0);
        User owner = byMobile(phone);
        switch (type) {
            case 1:
                if (owner != null) throw new Fail(ACCOUNT, "该手机号已注册，请直接登录");
                break;
            case 2:
                User u = c.user();
                if (owner != null && owner != u) throw new Fail(ACCOUNT, "该手机号已绑定其他账号");
                break;
            case 3:
                if (owner == null) throw new Fail(NO_SUCH_PHONE, "该手机号未注册");
                break;
            case 4:
                break;
            default:
                throw new Fail(BAD_PARAM, "验证码类型错误");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code, type, System.currentTimeMillis()));
        // The code is only printed to the stub's standard output; no text message goes to the
        // phone, as it would from a real SMS service.
        System.out.println("[stub-server] SMS code for " + phone + " (type " + type + "): " + code);
        return new JsonObject();
    }

    /** RegisterParams: regtype 2 = uname + password, regtype 1 = mobile + verifycode + password. */
    private JsonElement register(Call c) {
        String password = c.str("password");
        int regtype = c.num("regtype", 0);
        User u;
        if (regtype == 2) {
            String name = c.str("uname").trim();
            if (name.isEmpty()) throw new Fail(MISSING, "请输入用户名");
            checkPassword(password);
            if (byName(name) != null || byMobile(name) != null) throw new Fail(ACCOUNT, "该用户名已被注册");
            u = newUser(name, null);
        } else if (regtype == 1) {
            String phone = phone(c.str("mobile"));
            checkPassword(password);
            if (byMobile(phone) != null || byName(phone) != null) throw new Fail(ACCOUNT, "该手机号已注册，请直接登录");
            useCode(phone, c.str("verifycode"), 1);
            u = newUser(phone, phone);
        } else {
            throw new Fail(BAD_PARAM, "注册类型错误");
        }
        setPassword(u, password);
        return loginBean(u, newToken(u), true, password);
    }

    /** LoginParams: logtype 2 = uname (or phone) + password, logtype 1 = mobile + SMS code (new phones are registered). */
    private JsonElement login(Call c) {
        int logtype = c.num("logtype", 0);
        User u;
        boolean created = false;
        String password = null;
        if (logtype == 2) {
            String name = c.str("uname").trim();
            password = c.str("password");
            if (name.isEmpty() || password.isEmpty()) throw new Fail(MISSING, "请输入用户名和密码");
            u = byName(name) != null ? byName(name) : byMobile(name);
            if (u == null || !hash(u.salt, password).equals(u.pwHash)) throw new Fail(ACCOUNT, "用户名或密码错误");
        } else if (logtype == 1) {
            String phone = phone(c.str("mobile"));
            useCode(phone, c.str("verifycode"), 4);
            u = byMobile(phone);
            if (u == null) {
                u = newPhoneUser(phone);
                created = true;
            }
        } else {
            throw new Fail(BAD_PARAM, "登录类型错误");
        }
        String token = newToken(u);
        c.cookie = "box_token=" + token + "; Path=/; HttpOnly";
        return loginBean(u, token, created, password);
    }

    /**
     * The user JSON as LoginDataObserver reads it: URL-encoded, RSA/ECB/PKCS1Padding with the
     * public key in 117-byte blocks, ciphertext Base64-encoded, and that text Base64-encoded again.
     */
    private JsonElement tokenLogin(Call c) {
        User u = c.user();
        String json = gson.toJson(loginBean(u, s(c.top, "token"), false, null));
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsa.getPublic());
            byte[] plain = URLEncoder.encode(json, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < plain.length; off += 117)
                out.writeBytes(cipher.doFinal(plain, off, Math.min(117, plain.length - off)));
            String inner = Base64.getEncoder().encodeToString(out.toByteArray());
            return gson.toJsonTree(Base64.getEncoder().encodeToString(inner.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** QuickLoginParams(tokenInfo, accessToken, packname): one-tap login for the phone the token ends in. */
    private JsonElement quickLogin(Call c) {
        String token = c.str("tokenInfo"), access = c.str("accessToken");
        if (token.isEmpty() || access.isEmpty()) throw new Fail(MISSING, "一键登录参数缺失");
        if (!quickTokens.add(token + "\n" + access)) throw new Fail(QUICK_USED, "一键登录凭证已失效，请重试");
        String phone = phone(token.substring(token.lastIndexOf(':') + 1));
        User u = byMobile(phone);
        boolean created = u == null;
        if (created) u = newPhoneUser(phone);
        return loginBean(u, newToken(u), created, null);
    }

    /** ChangePasswordParams (oldpwd, password, type 1) for the logged-in user, or ResetParams (mobile, type 3, verifycode, password). */
    private JsonElement resetPassword(Call c) {
        String password = c.str("password");
        User u;
        if (c.d.has("oldpwd")) {
            u = c.user();
            if (!hash(u.salt, c.str("oldpwd")).equals(u.pwHash)) throw new Fail(ACCOUNT, "原密码错误");
            checkPassword(password);
        } else {
            String phone = phone(c.str("mobile"));
            u = byMobile(phone);
            if (u == null) throw new Fail(NO_SUCH_PHONE, "该手机号未注册");
            checkPassword(password);
            useCode(phone, c.str("verifycode"), 3);
        }
        setPassword(u, password);
        tokens.values().removeIf(u.uid::equals); // every session of the user ends
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("pwd", password);
        return o;
    }

    private JsonElement bindMobile(Call c) {
        User u = c.user();
        String phone = phone(c.str("mobile"));
        User owner = byMobile(phone);
        if (owner != null && owner != u) throw new Fail(ACCOUNT, "该手机号已绑定其他账号");
        useCode(phone, c.str("verifycode"), 2);
        u.mobile = phone;
        return one("moblie", phone);
    }

    /** RealNameParams(idcard, realname): 15 digits, or 17 digits and a digit or X; the birth date must be real. */
    private JsonElement certificate(Call c) {
        User u = c.user();
        if (u.autonym == 1) throw new Fail(VERIFIED, "该账号已完成实名认证");
        String name = c.str("realname").trim(), id = c.str("idcard").trim().toUpperCase(Locale.ROOT);
        if (name.isEmpty()) throw new Fail(MISSING, "请输入真实姓名");
        if (!id.matches("\\d{15}|\\d{17}[\\dX]")) throw new Fail(BAD_ID, "身份证号码格式不正确");
        LocalDate birth;
        try {
            String ymd = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
            birth = LocalDate.parse(ymd, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw new Fail(BAD_ID, "身份证号码格式不正确");
        }
        if (birth.isAfter(LocalDate.now())) throw new Fail(BAD_ID, "身份证号码格式不正确");
        int age = Period.between(birth, LocalDate.now()).getYears();
        u.realname = name;
        u.idcard = id;
        u.autonym = 1;
        JsonObject o = new JsonObject();
        o.addProperty("realname", name);
        o.addProperty("idcard", id);
        o.addProperty("isautonym", 1);
        o.addProperty("forceautonym", 1);
        o.addProperty("isnonage", age >= 18 ? 1 : 0);
        o.addProperty("age", String.valueOf(age));
        o.addProperty("birthday", birth.toString());
        return o;
    }

    private JsonElement bindJpush(Call c) {
        c.user(); // only for a logged-in user
        if (c.str("registration_id").isEmpty()) throw new Fail(MISSING, "registration_id 为空");
        return new JsonObject();
    }

    // ---------------------------------------------------------------- user

    private JsonElement userCoin(Call c) {
        User u = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("coin", u.coin);
        o.addProperty("score", u.score);
        return o;
    }

    /** Games the user opened or downloaded (clickReport type 1 or 2), newest first; empty when logged out. */
    private JsonElement myPlayGames(Call c) {
        User u = c.userOrNull();
        JsonArray a = new JsonArray();
        if (u == null) return a;
        List<String> ids = new ArrayList<>(u.played.keySet());
        for (int k = ids.size() - 1; k >= 0; k--) a.add(gameBean(game(ids.get(k))));
        return a;
    }

    /** CouponParams.status as CouponActivity sends it: 2 unused, 1 used, 5 expired. */
    private JsonElement coupons(Call c) {
        User u = c.user();
        int status = c.num("status", 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : u.coupons) if (n(v, "status", 0) == status) list.add(pick(v, VOUCHER));
        return pageOf(list, c.num("page", 1), c.num("size", 20));
    }

    // ---------------------------------------------------------------- users, tokens, codes

    /** A new user named by the phone ("m" + phone if that name is taken). */
    private User newPhoneUser(String phone) {
        return newUser(byName(phone) == null ? phone : "m" + phone, phone);
    }

    private User newUser(String name, String phone) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.uname = name;
        u.mobile = phone;
        u.regTime = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonObject start = obj(config, "newUser");
        u.coin = s(start, "coin").isEmpty() ? "0.00" : s(start, "coin");
        u.score = s(start, "score").isEmpty() ? "0" : s(start, "score");
        for (JsonElement v : cat.getAsJsonArray("coupons")) u.coupons.add(v.getAsJsonObject().deepCopy());
        users.put(u.uid, u);
        return u;
    }

    private JsonObject loginBean(User u, String token, boolean created, String pwd) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("uname", u.uname);
        o.addProperty("nickname", u.uname);
        o.addProperty("mobile", u.mobile);
        o.addProperty("is_mobile", u.mobile != null ? 1 : 0);
        o.addProperty("token", token);
        o.addProperty("isolduser", created ? "0" : "1");
        o.addProperty("repregister", created ? "1" : "0");
        o.addProperty("visitor", "0");
        o.addProperty("shiming", n(config, "realNameRequired", 0));
        o.addProperty("forceautonym", 1);
        o.addProperty("is_autonym", u.autonym);
        o.addProperty("realname", u.realname);
        o.addProperty("idcard", u.idcard);
        o.addProperty("reg_time", u.regTime);
        o.addProperty("thumb_nail", base + "img/avatar_" + u.uid + ".png");
        if (created && !u.coupons.isEmpty()) { // activity id 1 makes the app open the coupon screen once
            JsonArray act = new JsonArray();
            JsonObject a = new JsonObject();
            a.addProperty("id", 1);
            a.addProperty("name", "新人代金券");
            act.add(a);
            o.add("activity", act);
        }
        if (pwd != null) o.addProperty("pwd", pwd);
        return o;
    }

    private String newToken(User u) {
        String t = hex(16);
        tokens.put(t, u.uid);
        return t;
    }

    private User byName(String name) {
        for (User u : users.values()) if (name.equals(u.uname)) return u;
        return null;
    }

    private User byMobile(String phone) {
        for (User u : users.values()) if (phone.equals(u.mobile)) return u;
        return null;
    }

    private static String phone(String p) {
        if (!p.trim().matches("1\\d{10}")) throw new Fail(BAD_PHONE, "请输入正确的11位手机号码");
        return p.trim();
    }

    private static void checkPassword(String p) {
        if (p.length() < 6) throw new Fail(MISSING, "密码不能少于6位");
    }

    /** The last code sent to the phone, for this purpose, unused and at most 10 minutes old. */
    private void useCode(String phone, String code, int type) {
        Sms s = sms.get(phone);
        if (code.isEmpty()) throw new Fail(MISSING, "请输入验证码");
        if (s == null || s.used || s.type != type || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.time > 10 * 60_000)
            throw new Fail(BAD_CODE, "验证码错误或已失效");
        s.used = true;
    }

    private void setPassword(User u, String password) {
        u.salt = hex(8);
        u.pwHash = hash(u.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- beans

    private JsonObject gameBean(JsonObject g) {
        return pick(g, GAME);
    }

    private JsonObject infoBean(JsonObject a, boolean withContent) {
        JsonObject o = pick(a, INFO);
        JsonObject type = find(consultTypes, "id", s(a, "type"));
        if (type != null) o.addProperty("type_name", s(type, "name"));
        if (withContent) o.addProperty("content", s(a, "content"));
        return o;
    }

    /** GiftBean; total = codes, draw = codes claimed, today = claimed today, checked = 1 if this user claimed. */
    private JsonObject giftBean(JsonObject gift, User u) {
        JsonObject g = game(s(gift, "appid"));
        Map<String, Claim> byUser = claims.get(s(gift, "id"));
        LocalDate today = LocalDate.now();
        long todayCount = byUser.values().stream()
                .filter(x -> LocalDate.ofInstant(Instant.ofEpochMilli(x.time), ZoneId.systemDefault()).equals(today))
                .count();
        JsonObject o = pick(gift, "id", "gift_name", "appid", "detail", "class_id");
        o.addProperty("name", s(g, "name"));
        o.addProperty("logo", s(g, "logo"));
        o.addProperty("total", gift.getAsJsonArray("codes").size());
        o.addProperty("draw", byUser.size());
        o.addProperty("today", String.valueOf(todayCount));
        JsonObject cls = find(list(cat.getAsJsonArray("giftClasses")), "id", s(gift, "class_id"));
        if (cls != null) o.addProperty("class_name", s(cls, "name"));
        o.addProperty("checked", u != null && byUser.containsKey(u.uid) ? 1 : 0);
        return o;
    }

    /** GiftCodeBean as the app's bindings read it: id, name, code, detail, convert. */
    private static JsonObject giftCode(JsonObject gift, String code) {
        JsonObject o = pick(gift, "id", "detail", "convert");
        o.addProperty("name", s(gift, "gift_name"));
        o.addProperty("code", code);
        return o;
    }

    private static JsonObject searchBean(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private JsonArray gameList(List<JsonObject> list, int limit) {
        JsonArray a = new JsonArray();
        for (JsonObject g : list) if (a.size() < limit) a.add(gameBean(g));
        return a;
    }

    private List<JsonObject> inCategory(JsonObject cata, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : sorted(games, order))
            if (isAll(cata) || Arrays.asList(s(g, "catalogids").split(",")).contains(s(cata, "id"))) out.add(g);
        return out;
    }

    private JsonObject game(String appid) {
        JsonObject g = gameById.get(appid);
        if (g == null) throw new Fail(BAD_PARAM, "游戏不存在");
        return g;
    }

    private JsonObject gift(String id) {
        JsonObject g = giftById.get(id);
        if (g == null) throw new Fail(BAD_PARAM, "礼包不存在");
        return g;
    }

    // ---------------------------------------------------------------- small JSON helpers

    /** BaseListBean: all = number of matching items, list = the requested page (pages start at 1). */
    private static JsonObject pageOf(List<JsonObject> items, int page, int size) {
        page = Math.max(1, page);
        size = size <= 0 ? 20 : Math.min(size, 100);
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(items.size(), page * size); k++) list.add(items.get(k));
        JsonObject o = new JsonObject();
        o.addProperty("all", items.size());
        o.add("list", list);
        return o;
    }

    private static Comparator<JsonObject> byHot() {
        return Comparator.comparingLong((JsonObject g) -> -Long.parseLong(s(g, "downnum").isEmpty() ? "0" : s(g, "downnum")));
    }

    private static Comparator<JsonObject> byNew() {
        return byDate("online");
    }

    private static Comparator<JsonObject> byDate(String field) {
        return Comparator.comparing((JsonObject o) -> s(o, field)).reversed();
    }

    private static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(order);
        return copy;
    }

    private static boolean has(String q, JsonObject o, String... fields) {
        for (String f : fields) if (s(o, f).toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static boolean isAll(JsonObject o) {
        return o.has("all") && o.get("all").getAsBoolean();
    }

    private static JsonObject one(String k, Object v) {
        JsonObject o = new JsonObject();
        if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, String.valueOf(v));
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src != null && src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static JsonObject find(List<JsonObject> list, String k, String v) {
        for (JsonObject o : list) if (s(o, k).equals(v)) return o;
        return null;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private void addAll(List<JsonObject> to, String key) {
        to.addAll(list(cat.getAsJsonArray(key)));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k, int def) {
        try {
            String v = s(o, k).trim();
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

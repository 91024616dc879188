/*
 * Backend stand-in for the app's server (for the tests and the Robolectric host): the in-memory
 * state and one handler per API URI. It is seeded from the JSON files in stubs/data and changed
 * only by requests (and the test hooks of Backend; tests give money through src/test/java/backend).
 * Start it through Backend: `Backend b = new Backend(); b.start(); Config.host = b.url();`.
 * Trade record types: 1 充值, 2 投资, 3 提现, 4 红包兑现, 5 回款. Order status 4 = holding, 9 = repaid.
 * Coupon status: 1 usable, 3 used, -1 expired.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Keeps the server's data in memory and answers each request through handle, which runs under the
 * State's lock, as do the test hooks. handle first rejects a non-empty access_token that is
 * unknown or past its expiry with HttpStatus 401, which escapes to Backend as a bare status. A
 * token ended by endSessions gets code 9998. Otherwise handle picks a handler by path, and unknown
 * paths get 404. A Fail thrown by any handler is caught and returned as an ordinary {"code","msg"}
 * reply, so it reaches the client with HTTP 200. Users, orders, coupons, messages, withdrawals and
 * avatar paths all take their ids from the one nextId counter.
 */
class State {

    /** Thrown by a handler to answer with a bare HTTP status (400, 401, 404). */
    static class HttpStatus extends RuntimeException {
        final int status;
        HttpStatus(int status) { super("HTTP " + status); this.status = status; }
    }

    /** Thrown by a handler: the reply is {"code":code,"msg":message}. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static final long TOKEN_SECONDS = 7200;
    private static final String[] USER_FIELDS = {"phone", "uuid", "nickname", "avatarPath", "realname",
            "identification", "attestation", "remainingWithdrawals", "createTime"};

    private final JSONArray products, banners, sysParams, systemMessages, supportBanks, provinces;
    final JSONArray couponTemplates;
    private final JSONObject app;
    private final List<JSONObject> users = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> accessUser = new HashMap<>();
    private final Map<String, Long> accessExpiry = new HashMap<>();
    private final Map<String, Long> refreshUser = new HashMap<>();
    private final Set<String> endedTokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    long nextId = 1000;
    String baseUrl = "";

    State(File dir) {
        products = JSON.parseArray(read(dir, "products.json"));
        banners = JSON.parseArray(read(dir, "banners.json"));
        sysParams = JSON.parseArray(read(dir, "sysparams.json"));
        systemMessages = JSON.parseArray(read(dir, "messages.json"));
        couponTemplates = JSON.parseArray(read(dir, "coupons.json"));
        app = JSON.parseObject(read(dir, "app.json"));
        JSONObject banks = JSON.parseObject(read(dir, "banks.json"));
        supportBanks = banks.getJSONArray("supportBanks");
        provinces = banks.getJSONArray("provinces");
        // Dates follow from endDays (days from now to the end of sale, negative when past).
        for (Object o : products) {
            JSONObject pr = (JSONObject) o;
            int end = pr.getIntValue("endDays");
            pr.remove("endDays");
            pr.put("shelveDate", time(Math.min(end, 0) - 5));
            pr.put("unshelveDate", time(end));
            pr.put("endDate", time(end).substring(0, 10));
            pr.put("payBackDate", time(end + pr.getIntValue("deadline")));
        }
    }

    private static String read(File dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("stubs/data/" + name + " unreadable", e);
        }
    }

    // ---- test hooks (through Backend) ----

    synchronized void expireTokens() {
        for (String t : accessExpiry.keySet()) {
            accessExpiry.put(t, 0L);
        }
    }

    /** The user's access tokens so far get code 9998, and the user's refresh tokens are dropped. */
    synchronized void endSessions(String phone) {
        Long id = userByPhone(phone).getLong("id");
        for (String t : accessUser.keySet()) {
            if (id.equals(accessUser.get(t))) endedTokens.add(t);
        }
        refreshUser.values().removeAll(Collections.singleton(id));
    }

    /** Gives a new user the welcome coupon templates (all but the cash ones, type 30, which are money). */
    synchronized void giveCoupons(JSONObject u) {
        for (Object o : couponTemplates) {
            JSONObject vo = (JSONObject) ((JSONObject) o).clone();
            if (vo.getIntValue("type") == 30) continue;
            int days = vo.getIntValue("overdueDays");
            vo.remove("overdueDays");
            u.getJSONArray("coupons").add(new JSONObject().fluentPut("id", ++nextId).fluentPut("status", 1)
                    .fluentPut("overdueDate", time(days)).fluentPut("redPacketVO", vo));
        }
    }

    /** The product is repaid: its orders are done (status 9) and each buyer gets amount and profit back. */
    synchronized void repay(String productId) {
        JSONObject pr = product(productId);
        pr.put("status", 9);
        for (JSONObject o : orders) {
            if (o.getString("productId").equals(pr.getString("id")) && o.getIntValue("status") != 9) {
                o.put("status", 9);
                JSONObject u = userById(o.getLongValue("userId"));
                long back = o.getLongValue("orderAmount") + o.getLongValue("profit");
                u.put("balance", u.getLongValue("balance") + back);
                record(u, 5, back, "回款" + pr.getString("name"));
            }
        }
    }

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    // ---- dispatch ----

    synchronized JSONObject handle(String path, Map<String, String> p, Map<String, Backend.Part> files) {
        String token = s(p, "access_token");
        if (!token.isEmpty() && !(accessExpiry.containsKey(token) && accessExpiry.get(token) > System.currentTimeMillis())) {
            throw new HttpStatus(401);
        }
        try {
            if (endedTokens.contains(token)) throw new Fail(9998, "登录已失效,请重新登录");
            switch (path) {
                case "/oauth/token": return oauthToken(p);
                case "/api/user/login": return login(p);
                case "/api/user/register": return register(p);
                case "/api/sms/send": return sendSms(p);
                case "/api/user/password/reset": return resetPassword(p);
                case "/api/user/password/modify": return modifyPassword(p);
                case "/api/user/nickname": return nickname(p);
                case "/openapi/user/property/v2": return accountInfo(p);
                case "/api/pool/income": return poolIncome(p);
                case "/api/user/avatar/upload": return uploadAvatar(p, files.get("uploadfile"));
                case "/api/user/bank/list": return ok().fluentPut("userBankVOs", needUser(p).getJSONArray("cards"));
                case "/api/user/bank/bind": return bindCard(p);
                case "/api/fuiou/provinces": return provinces();
                case "/api/fuiou/citys": return ok().fluentPut("thirdpayFuiouCityVOS", cities(s(p, "provinceCode")));
                case "/api/fuiou/city/banks": return cityBanks(s(p, "cityId"));
                case "/api/fuiou/support/banks": return ok().fluentPut("thirdpayFuiouBankCodeSupportVOs", supportBanks);
                case "/api/home": return home();
                case "/api/basicimage/list": return ok().fluentPut("basicImageVOPage", page(banners, p));
                case "/api/initimage": return ok().fluentPut("initImageVO", app.get("splash"));
                case "/api/sysparam/list": return ok().fluentPut("sysParamVOs", sysParams(""));
                case "/api/sysparam/online": return ok().fluentPut("sysParamVO", sysParams(s(p, "type")));
                case "/api/sysparam/upgrade": return upgrade(p);
                case "/api/channel/active": return ok();
                case "/api/user/more": return ok();
                case "/api/user/devicetoken": return deviceToken(p);
                case "/api/product/list": return productList(p);
                case "/api/product/detail": return ok().fluentPut("productVO", productVO(product(s(p, "productId"))));
                case "/api/product/invest/records": return investRecords(p);
                case "/api/order/buy": return buy(p);
                case "/api/order/list": return orderList(p);
                case "/api/redpacket/user/list": return couponList(p);
                case "/api/redpacket/usable": return usableCoupons(p);
                case "/api/redpacket/cash": return cashCoupon(p);
                case "/api/msg/list": return messages(p);
                case "/api/invest/list/beInvited": return invitedUsers(p);
                case "/api/invest/list": return inviteeOrders(p);
                case "/api/assets/record/list": return tradeRecords(p);
                case "/api/withdrawal/status": return ok().fluentPut("withdrawalStatus", app.get("withdrawalStatus"));
                case "/api/withdrawal/list": return withdrawals(p);
                case "/api/withdrawal/apply": return withdraw(p);
                default: throw new HttpStatus(404);
            }
        } catch (Fail f) {
            return new JSONObject().fluentPut("code", f.code).fluentPut("msg", f.getMessage());
        }
    }

    // ---- account ----

    private JSONObject oauthToken(Map<String, String> p) {
        JSONObject u;
        String refresh = s(p, "refresh_token");
        if ("password".equals(s(p, "grant_type"))) {
            u = userByPhone(s(p, "username"));
            if (u == null || !u.getString("password").equals(s(p, "password"))) throw new HttpStatus(400);
            refresh = newToken();
            refreshUser.put(refresh, u.getLongValue("id"));
        } else if ("refresh_token".equals(s(p, "grant_type")) && refreshUser.containsKey(refresh)) {
            // The refresh token stays valid (reused), so parallel refreshes all succeed.
            u = userById(refreshUser.get(refresh));
        } else {
            throw new HttpStatus(400);
        }
        return ok().fluentPut("access_token", newAccess(u)).fluentPut("refresh_token", refresh)
                .fluentPut("expires_in", TOKEN_SECONDS).fluentPut("token_type", "bearer");
    }

    private JSONObject login(Map<String, String> p) {
        JSONObject u = userByPhone(s(p, "phone"));
        if (u == null) throw new Fail(9001, "该手机号尚未注册");
        if (!u.getString("password").equals(s(p, "password"))) throw new Fail(400, "账号或密码错误");
        return ok("登录成功").fluentPut("userId", u.getString("id"))
                .fluentPut("token", new JSONObject().fluentPut("access_token", newAccess(u)));
    }

    private JSONObject register(Map<String, String> p) {
        String phone = s(p, "phone");
        if (userByPhone(phone) != null) throw new Fail(9002, "该手机号已注册");
        checkSms(phone, s(p, "code"));
        if (s(p, "password").isEmpty()) throw new Fail(0, "请输入密码");
        smsCodes.remove(phone);
        // Optional invite code (the inviter's uuid, as in InvateUserRegisterURL).
        JSONObject inviter = null;
        for (JSONObject o : users) {
            if (o.getString("uuid").equals(s(p, "invateCode"))) inviter = o;
        }
        JSONObject u = new JSONObject().fluentPut("id", ++nextId).fluentPut("phone", phone).fluentPut("password", s(p, "password"))
                .fluentPut("uuid", String.format("%08X", random.nextInt())).fluentPut("avatarPath", "")
                .fluentPut("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)))
                .fluentPut("realname", "").fluentPut("identification", "").fluentPut("attestation", 0)
                .fluentPut("remainingWithdrawals", app.getIntValue("remainingWithdrawals")).fluentPut("createTime", time(0))
                .fluentPut("balance", 0L).fluentPut("inviterId", inviter == null ? 0L : inviter.getLongValue("id"));
        for (String list : new String[]{"cards", "coupons", "records", "withdrawals", "messages"}) {
            u.put(list, new JSONArray());
        }
        giveCoupons(u);
        message(u, "注册成功", "欢迎加入,新手红包已放入您的账户,可在我的红包中查看。");
        users.add(u);
        return ok("注册成功");
    }

    private JSONObject sendSms(Map<String, String> p) {
        String phone = s(p, "phone");
        if (phone.isEmpty()) throw new Fail(0, "请输入手机号");
        boolean known = userByPhone(phone) != null;
        if ("1".equals(s(p, "type")) && known) throw new Fail(9002, "该手机号已注册");
        if ("2".equals(s(p, "type")) && !known) throw new Fail(9001, "该手机号尚未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(9003, "验证码错误");
    }

    private JSONObject resetPassword(Map<String, String> p) {
        JSONObject u = userByPhone(s(p, "phone"));
        if (u == null) throw new Fail(9001, "该手机号尚未注册");
        checkSms(s(p, "phone"), s(p, "code"));
        if (s(p, "password").isEmpty()) throw new Fail(0, "请输入新密码");
        smsCodes.remove(s(p, "phone"));
        u.put("password", s(p, "password"));
        return ok("密码已重置");
    }

    private JSONObject modifyPassword(Map<String, String> p) {
        JSONObject u = needUser(p);
        if (!u.getString("password").equals(s(p, "oldPassword"))) throw new Fail(9004, "原密码错误");
        if (s(p, "password").isEmpty()) throw new Fail(0, "请输入新密码");
        u.put("password", s(p, "password"));
        return ok("密码修改成功");
    }

    private JSONObject nickname(Map<String, String> p) {
        JSONObject u = needUser(p);
        if (s(p, "nickname").isEmpty()) throw new Fail(0, "请输入昵称");
        u.put("nickname", s(p, "nickname"));
        return ok("昵称修改成功");
    }

    private JSONObject deviceToken(Map<String, String> p) {
        JSONObject u = userByPhone(s(p, "phone"));
        if (u != null) u.put("deviceToken", s(p, "deviceToken"));
        return ok();
    }

    /** Guests (no userId, no token) get zero totals and no userVO. */
    private JSONObject accountInfo(Map<String, String> p) {
        JSONObject u = user(p);
        if (u == null && !(s(p, "userId") + s(p, "access_token")).isEmpty()) throw new Fail(9998, "登录已失效,请重新登录");
        JSONObject r = ok().fluentPut("propertyVO", property(u));
        if (u != null) r.put("userVO", userVO(u));
        // No order matures while the stand-in runs, so there is no daily income.
        return r.fluentPut("todayIncome", 0L).fluentPut("yesterDayIncome", 0L);
    }

    private JSONObject property(JSONObject u) {
        long balance = 0, holding = 0, pending = 0, earned = 0, freeze = 0;
        if (u != null) {
            balance = u.getLongValue("balance");
            for (JSONObject o : ordersOf(u)) {
                int st = o.getIntValue("status");
                if (st == 4 || st == 6) {
                    holding += o.getLongValue("orderAmount");
                    pending += o.getLongValue("profit");
                } else if (st >= 7 && st <= 9) {
                    earned += o.getLongValue("profit");
                }
            }
            for (Object o : u.getJSONArray("withdrawals")) {
                int st = ((JSONObject) o).getIntValue("status");
                if (st == 1 || st == 2) freeze += ((JSONObject) o).getLongValue("amount");
            }
        }
        return new JSONObject().fluentPut("poolAmount", balance).fluentPut("canUseAmount", balance)
                .fluentPut("totalAmount", balance + holding + freeze).fluentPut("poolTotalAmount", balance + holding + freeze)
                .fluentPut("poolProfit", pending).fluentPut("poolFreeze", freeze).fluentPut("accumulationProfit", earned);
    }

    private JSONObject poolIncome(Map<String, String> p) {
        JSONObject prop = property(needUser(p));
        return ok().fluentPut("yesterDayIncome", 0L).fluentPut("sevenDayIncome", 0L).fluentPut("monthIncome", 0L)
                .fluentPut("totalIncome", prop.get("accumulationProfit")).fluentPut("rate", app.get("poolRate"))
                .fluentPut("propertyVO", prop);
    }

    private JSONObject uploadAvatar(Map<String, String> p, Backend.Part file) {
        JSONObject u = needUser(p);
        if (file == null || file.data.length == 0) throw new Fail(0, "请选择图片");
        String ext = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : ".png";
        String path = "/images/avatar/" + u.getString("id") + "-" + (++nextId) + ext;
        uploads.put(path, file.data);
        u.put("avatarPath", path);
        return ok("上传成功").fluentPut("avatar", path);
    }

    // ---- bank card ----

    private JSONObject bindCard(Map<String, String> p) {
        JSONObject u = needUser(p);
        String card = s(p, "bankCard");
        if (s(p, "real_name").isEmpty() || s(p, "idCard").isEmpty() || card.length() < 4) {
            throw new Fail(9007, "请填写完整的绑卡信息");
        }
        String bankName = s(p, "parentBankName");
        for (Object o : supportBanks) {
            if (((JSONObject) o).getString("bankCode").equals(s(p, "parentBankId"))) {
                bankName = ((JSONObject) o).getString("bankName");
            }
        }
        if (bankName.isEmpty()) throw new Fail(9007, "请选择开户银行");
        String city = cityName(s(p, "cityId"));
        u.put("realname", s(p, "real_name"));
        u.put("identification", s(p, "idCard"));
        u.put("attestation", 1);
        // One card per user: a new binding replaces the old card.
        u.getJSONArray("cards").clear();
        u.getJSONArray("cards").add(new JSONObject().fluentPut("bankName", bankName).fluentPut("bankNumber", card)
                .fluentPut("openBankName", (city == null ? "" : city) + bankName).fluentPut("mobile", s(p, "mobile")));
        message(u, "绑卡成功", "您已成功绑定" + bankName + "卡(尾号" + card.substring(card.length() - 4) + ")。");
        return ok("绑卡成功");
    }

    private JSONObject provinces() {
        JSONArray list = new JSONArray();
        for (Object o : provinces) {
            JSONObject pr = (JSONObject) o;
            list.add(new JSONObject().fluentPut("provinceCode", pr.get("provinceCode")).fluentPut("provinceName", pr.get("provinceName")));
        }
        return ok().fluentPut("thirdpayFuiouCityVOS", list);
    }

    private JSONArray cities(String provinceCode) {
        for (Object o : provinces) {
            if (((JSONObject) o).getString("provinceCode").equals(provinceCode)) {
                return ((JSONObject) o).getJSONArray("cities");
            }
        }
        return new JSONArray();
    }

    private String cityName(String cityCode) {
        for (Object o : provinces) {
            for (Object c : ((JSONObject) o).getJSONArray("cities")) {
                if (((JSONObject) c).getString("cityCode").equals(cityCode)) return ((JSONObject) c).getString("cityName");
            }
        }
        return null;
    }

    /** Every supported bank has branches in every known city. */
    private JSONObject cityBanks(String cityId) {
        JSONArray list = new JSONArray();
        for (int i = 0; cityName(cityId) != null && i < supportBanks.size(); i++) {
            list.add(new JSONObject().fluentPut("id", i + 1).fluentPut("bankName", supportBanks.getJSONObject(i).get("bankName")));
        }
        return ok().fluentPut("thirdpayFuiouCityBankVOs", list);
    }

    // ---- settings ----

    private JSONObject home() {
        JSONArray list = new JSONArray();
        for (Object o : products) {
            if (((JSONObject) o).getIntValue("pushAppHome") == 1) list.add(productVO((JSONObject) o));
        }
        return ok().fluentPut("productVOs", list).fluentPut("bannerVOs", banners);
    }

    private JSONArray sysParams(String type) {
        JSONArray list = new JSONArray();
        for (Object o : sysParams) {
            if (type.isEmpty() || type.equals(((JSONObject) o).getString("type"))) list.add(o);
        }
        return list;
    }

    /** code 1 with the download when the posted version (versionName) is older than app.json's. */
    private JSONObject upgrade(Map<String, String> p) {
        JSONObject latest = app.getJSONObject("version");
        String posted = s(p, "version").isEmpty() ? s(p, "versionName") : s(p, "version");
        String[] a = posted.split("\\."), b = latest.getString("versionName").split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(a.length, b.length); i++) {
            cmp = Long.compare(i < a.length ? num(a[i], 0) : 0, i < b.length ? num(b[i], 0) : 0);
        }
        if (cmp >= 0) return new JSONObject().fluentPut("code", 0).fluentPut("msg", "已是最新版本");
        return ok("发现新版本").fluentPut("content", latest.get("content")).fluentPut("versionName", latest.get("versionName"))
                .fluentPut("versionCode", latest.get("versionCode")).fluentPut("downloadUrl", baseUrl + "/download/app.apk");
    }

    // ---- products and orders ----

    /** Status filter of the products tab: "1" 募集中 (on sale), "0" 即将开售 (status 0), "-1" 已售罄 (every other). */
    private static String statusGroup(int st) {
        if (st == 2 || st == -5) return "1";
        return st == 0 ? "0" : "-1";
    }

    private JSONObject productList(Map<String, String> p) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : products) {
            JSONObject pr = (JSONObject) o;
            int days = pr.getIntValue("deadline");
            double rate = pr.getDoubleValue("rate");
            // Ranges include their minimum and exclude their maximum.
            if ((!s(p, "type").isEmpty() && !s(p, "type").equals(pr.getString("type")))
                    || (!s(p, "status").isEmpty() && !s(p, "status").equals(statusGroup(pr.getIntValue("status"))))
                    || days < num(s(p, "minDays"), Long.MIN_VALUE) || days >= num(s(p, "maxDays"), Long.MAX_VALUE)
                    || rate < dbl(s(p, "minRates"), -1) || rate >= dbl(s(p, "maxRates"), Double.MAX_VALUE)) {
                continue;
            }
            list.add(productVO(pr));
        }
        return ok().fluentPut("investmentPageVO", page(list, p));
    }

    private JSONObject product(String id) {
        for (Object o : products) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new Fail(9008, "产品不存在");
    }

    private static JSONObject productVO(JSONObject pr) {
        JSONObject vo = (JSONObject) pr.clone();
        vo.put("remainAmount", pr.getLongValue("targetAmount") - pr.getLongValue("collectedAmount"));
        vo.put("productShowVO", new JSONObject().fluentPut("productId", pr.get("id")));
        return vo;
    }

    private JSONObject investRecords(Map<String, String> p) {
        String id = product(s(p, "productId")).getString("id");
        List<JSONObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.get(i);
            if (o.getString("productId").equals(id)) {
                String phone = userById(o.getLongValue("userId")).getString("phone");
                String blur = phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
                list.add(new JSONObject().fluentPut("blurPhone", blur).fluentPut("orderAmount", o.get("orderAmount"))
                        .fluentPut("paymentTime", o.get("paymentTime")));
            }
        }
        return ok().fluentPut("investmentPageVO", page(list, p));
    }

    private JSONObject buy(Map<String, String> p) {
        JSONObject u = needUser(p);
        JSONObject pr = product(s(p, "productId"));
        long amount = num(s(p, "amount"), 0);
        int st = pr.getIntValue("status");
        long remain = pr.getLongValue("targetAmount") - pr.getLongValue("collectedAmount");
        if (st != 2 && st != -5) throw new Fail(9008, "该产品当前不可购买");
        if (amount <= 0 || amount < pr.getLongValue("minQuota")) throw new Fail(9010, "购买金额低于起投金额");
        if (amount > pr.getLongValue("maxQuota")) throw new Fail(9010, "购买金额超过单笔限额");
        if (amount > remain) throw new Fail(9010, "购买金额超过剩余可投金额");
        if (amount > u.getLongValue("balance")) throw new Fail(9006, "余额不足");
        JSONObject coupon = null;
        if (!s(p, "userRedPacketIds").isEmpty()) {
            coupon = coupon(u, s(p, "userRedPacketIds"));
            if (coupon == null || !fits(coupon, pr, amount)) throw new Fail(9007, "该红包不可用");
        }
        JSONObject vo = coupon == null ? new JSONObject() : coupon.getJSONObject("redPacketVO");
        double rate = pr.getDoubleValue("rate") + pr.getDoubleValue("platformAddRate")
                + (vo.getIntValue("type") == 20 ? vo.getDoubleValue("rate") : 0);
        long profit = Math.round(amount * rate * pr.getIntValue("deadline") / 365)
                + (vo.getIntValue("type") == 20 ? 0 : vo.getLongValue("amount"));
        u.put("balance", u.getLongValue("balance") - amount);
        pr.put("collectedAmount", pr.getLongValue("collectedAmount") + amount);
        if (amount == remain) pr.put("status", 4);
        if (coupon != null) coupon.put("status", 3);
        String now = time(0);
        orders.add(new JSONObject().fluentPut("id", ++nextId).fluentPut("userId", u.getLongValue("id"))
                .fluentPut("productId", pr.getString("id")).fluentPut("orderAmount", amount).fluentPut("profit", profit)
                .fluentPut("status", 4).fluentPut("createTime", now).fluentPut("paymentTime", now)
                .fluentPut("rewardAmount", Math.round(amount * app.getDoubleValue("inviteRewardRate")))
                .fluentPut("userRedPacketId", coupon == null ? "" : coupon.getString("id")));
        record(u, 2, amount, "购买" + pr.getString("name"));
        message(u, "购买成功", "您已成功购买" + pr.getString("name") + " " + String.format("%.2f", amount / 100.0) + "元。");
        return ok("购买成功");
    }

    private List<JSONObject> ordersOf(JSONObject u) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getLongValue("userId") == u.getLongValue("id")) list.add(orders.get(i));
        }
        return list;
    }

    private JSONObject orderList(Map<String, String> p) {
        List<String> statuses = Arrays.asList(s(p, "status").split(","));
        List<JSONObject> list = new ArrayList<>();
        long total = 0;
        for (JSONObject o : ordersOf(needUser(p))) {
            if (s(p, "status").isEmpty() || statuses.contains(o.getString("status"))) {
                total += o.getLongValue("orderAmount");
                JSONObject vo = (JSONObject) o.clone();
                vo.put("productVO", productVO(product(o.getString("productId"))));
                list.add(vo);
            }
        }
        return ok().fluentPut("totalAmount", total).fluentPut("orderFormVOs", page(list, p));
    }

    // ---- coupons ----

    /** The user's coupon with that id, after moving past overdue dates to status -1. */
    private JSONObject coupon(JSONObject u, String id) {
        JSONObject found = null;
        String now = time(0);
        for (Object o : u.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("status") == 1 && c.getString("overdueDate").compareTo(now) < 0) c.put("status", -1);
            if (c.getString("id").equals(id)) found = c;
        }
        return found;
    }

    /** Usable, not cash, and the rule fits the product (and the amount when amount >= 0). */
    private static boolean fits(JSONObject c, JSONObject pr, long amount) {
        JSONObject vo = c.getJSONObject("redPacketVO");
        JSONObject rule = vo.getJSONObject("redPacketRuleVO");
        int days = pr.getIntValue("deadline");
        return c.getIntValue("status") == 1 && vo.getIntValue("type") != 30 && (rule == null
                || (days >= rule.getIntValue("productDeadlineMin") && days <= rule.getIntValue("productDeadlineMax")
                && (amount < 0 || amount >= rule.getLongValue("orderFormAmountMin"))));
    }

    private JSONObject couponList(Map<String, String> p) {
        JSONObject u = needUser(p);
        coupon(u, "");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : u.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) o;
            if ((s(p, "type").isEmpty() || s(p, "type").equals(c.getJSONObject("redPacketVO").getString("type")))
                    && (s(p, "status").isEmpty() || s(p, "status").equals(c.getString("status")))) {
                list.add(c);
            }
        }
        return ok().fluentPut("userRedPacketVOs", page(list, p));
    }

    private JSONObject usableCoupons(Map<String, String> p) {
        JSONObject u = needUser(p);
        JSONObject pr = product(s(p, "productId"));
        coupon(u, "");
        JSONArray list = new JSONArray();
        for (Object o : u.getJSONArray("coupons")) {
            if (fits((JSONObject) o, pr, -1)) list.add(o);
        }
        return ok().fluentPut("userRedPacketVOs", list);
    }

    /** A cash packet (type 30) goes into the balance and is used up. */
    private JSONObject cashCoupon(Map<String, String> p) {
        JSONObject u = needUser(p);
        JSONObject c = coupon(u, s(p, "userRedPacketId"));
        if (c == null || c.getIntValue("status") != 1 || c.getJSONObject("redPacketVO").getIntValue("type") != 30) {
            throw new Fail(9007, "该红包不可兑现");
        }
        long amount = c.getJSONObject("redPacketVO").getLongValue("amount");
        c.put("status", 3);
        u.put("balance", u.getLongValue("balance") + amount);
        record(u, 4, amount, "现金红包兑现");
        return ok("兑现成功");
    }

    // ---- messages, invites, records, withdrawals ----

    private JSONObject messages(Map<String, String> p) {
        List<Object> list = new ArrayList<>("2".equals(s(p, "type")) ? needUser(p).getJSONArray("messages") : systemMessages);
        if ("2".equals(s(p, "type"))) Collections.reverse(list);
        return ok().fluentPut("msgPageVO", page(list, p));
    }

    private JSONObject invitedUsers(Map<String, String> p) {
        JSONObject inviter = userByPhone(s(p, "mobile"));
        List<JSONObject> list = new ArrayList<>();
        long total = 0;
        for (JSONObject u : users) {
            if (inviter != null && u.getLongValue("inviterId") == inviter.getLongValue("id")) {
                long reward = 0;
                for (JSONObject o : ordersOf(u)) {
                    reward += o.getLongValue("rewardAmount");
                }
                total += reward;
                list.add(new JSONObject().fluentPut("beInvitedUserId", u.getIntValue("id")).fluentPut("totalRewardAmount", reward)
                        .fluentPut("userVO", userVO(inviter)).fluentPut("beInvitedUserVO", userVO(u)));
            }
        }
        return ok().fluentPut("totalRewardAmount", total).fluentPut("beInvitedUserPage", page(list, p));
    }

    private JSONObject inviteeOrders(Map<String, String> p) {
        JSONObject inviter = userByPhone(s(p, "mobile"));
        JSONObject invitee = userById(num(s(p, "beInvitedUserId"), -1));
        List<JSONObject> list = new ArrayList<>();
        if (inviter != null && invitee != null && invitee.getLongValue("inviterId") == inviter.getLongValue("id")) {
            for (JSONObject o : ordersOf(invitee)) {
                list.add(new JSONObject().fluentPut("orderAmount", o.get("orderAmount"))
                        .fluentPut("rewardAmount", o.get("rewardAmount")).fluentPut("createTime", o.get("createTime")));
            }
        }
        return ok().fluentPut("totalNum", list.size()).fluentPut("investList", page(list, p));
    }

    private JSONObject tradeRecords(Map<String, String> p) {
        JSONObject u = userByPhone(s(p, "account"));
        List<Object> list = new ArrayList<>(u == null ? new JSONArray() : u.getJSONArray("records"));
        Collections.reverse(list);
        return ok().fluentPut("userAssetsRecordVOPage", page(list, p));
    }

    private JSONObject withdrawals(Map<String, String> p) {
        List<Object> list = new ArrayList<>(needUser(p).getJSONArray("withdrawals"));
        Collections.reverse(list);
        return ok().fluentPut("userWithdrawalVOPage", page(list, p));
    }

    private JSONObject withdraw(Map<String, String> p) {
        JSONObject u = needUser(p);
        long amount = num(s(p, "amount"), 0);
        JSONArray cards = u.getJSONArray("cards");
        if (amount <= 0) throw new Fail(9005, "请输入正确的提现金额");
        if (cards.isEmpty()) throw new Fail(9005, "请先绑定银行卡");
        if (amount > u.getLongValue("balance")) throw new Fail(9005, "提现金额超过可用余额");
        if (u.getIntValue("remainingWithdrawals") <= 0) throw new Fail(9005, "本月提现次数已用完");
        u.put("balance", u.getLongValue("balance") - amount);
        u.put("remainingWithdrawals", u.getIntValue("remainingWithdrawals") - 1);
        long id = ++nextId;
        u.getJSONArray("withdrawals").add(new JSONObject().fluentPut("id", id).fluentPut("amount", amount)
                .fluentPut("serviceAmount", 0L).fluentPut("status", 1)
                .fluentPut("serialNumber", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id)
                .fluentPut("remark", "提现申请已提交").fluentPut("createTime", time(0))
                .fluentPut("userVO", userVO(u)).fluentPut("userBankVO", cards.get(0)));
        record(u, 3, amount, "提现");
        message(u, "提现申请已提交", "您申请提现" + String.format("%.2f", amount / 100.0) + "元,请等待处理。");
        return ok("提现申请已提交");
    }

    // ---- helpers ----

    private static JSONObject ok() {
        return ok("成功");
    }

    private static JSONObject ok(String msg) {
        return new JSONObject().fluentPut("code", 1).fluentPut("msg", msg);
    }

    private static String s(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key).trim();
    }

    private static long num(String v, long def) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double dbl(String v, double def) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Now plus days, "yyyy-MM-dd HH:mm:ss". */
    static String time(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Page of a list: page is 1-based, size defaults to 10. */
    private static JSONObject page(List<?> all, Map<String, String> p) {
        int size = (int) num(s(p, "size"), 10), page = (int) num(s(p, "page"), 1);
        size = size > 0 ? size : 10;
        page = page > 0 ? page : 1;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return new JSONObject().fluentPut("totalPages", (all.size() + size - 1) / size).fluentPut("total", all.size())
                .fluentPut("content", new ArrayList<>(all.subList(from, to)));
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private String newAccess(JSONObject u) {
        String token = newToken();
        accessUser.put(token, u.getLongValue("id"));
        accessExpiry.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        return token;
    }

    JSONObject userByPhone(String phone) {
        for (JSONObject u : users) {
            if (u.getString("phone").equals(phone)) return u;
        }
        return null;
    }

    private JSONObject userById(long id) {
        for (JSONObject u : users) {
            if (u.getLongValue("id") == id) return u;
        }
        return null;
    }

    /** The user named by userId (trusted), else by the access token; null when neither is sent. */
    private JSONObject user(Map<String, String> p) {
        if (!s(p, "userId").isEmpty()) return userById(num(s(p, "userId"), -1));
        Long id = accessUser.get(s(p, "access_token"));
        return id == null ? null : userById(id);
    }

    private JSONObject needUser(Map<String, String> p) {
        JSONObject u = user(p);
        if (u == null) throw new Fail(9998, "登录已失效,请重新登录");
        return u;
    }

    private static JSONObject userVO(JSONObject u) {
        JSONObject vo = new JSONObject();
        for (String k : USER_FIELDS) {
            vo.put(k, u.get(k));
        }
        return vo;
    }

    static void record(JSONObject u, int type, long amount, String remark) {
        u.getJSONArray("records").add(new JSONObject().fluentPut("type", type).fluentPut("amount", amount)
                .fluentPut("remark", remark).fluentPut("createTime", time(0)));
    }

    private void message(JSONObject u, String title, String content) {
        u.getJSONArray("messages").add(new JSONObject().fluentPut("id", ++nextId).fluentPut("title", title)
                .fluentPut("content", content).fluentPut("createTime", time(0)));
    }
}

// Stand-in for the app's backend server (README, "Stand-ins"): the operations of endpoints.map
// that need their own rule: device sign-up, captcha and login, image recognition, the lottery
// draws (the weekly one among those who joined), prize claims and winners, drone plans' adoption,
// daily sign-in and quotas, quests, news and question marks, prices by date, wallet withdrawals and WeChat sign-in, distances, weather by location, pesticide search and tank-mix
// checks, the cart, its swap rules by the goods' total, orders and payment requests, fruit trading's saved records and sales
// statistics, VIP gardens' plots and farm records. Payment requests are created unpaid; only BackendServer.markPaid (a test's own call)
// marks an order paid.
package com.lanroza.cloudeye.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

import static com.lanroza.cloudeye.backend.Engine.decimal;
import static com.lanroza.cloudeye.backend.Engine.plain;
import static com.lanroza.cloudeye.backend.Engine.submit;
import static com.lanroza.cloudeye.backend.Engine.text;

final class Rules {

    /** Expert reviews a device may request a day (SetNeedManualRec). */
    private static final int MANUAL_REQUESTS_A_DAY = 3;
    /** A recorded case closer than this many km raises the nearby warning. */
    private static final double WARNING_KM = 5;
    /** A user's coupon is near its end (GetUserNearInvalidCoupon) within this many days. */
    private static final int NEAR_INVALID_DAYS = 3;
    /** A shop farther than this many km from the user is not near. */
    private static final double NEAR_SHOP_KM = 50;
    /** Alipay's instalment rates by number of instalments. */
    private static final double[][] INSTALMENT_RATES = {{3, 0.023}, {6, 0.045}, {12, 0.075}};

    private final Engine engine;
    /** The last captcha sent to each phone number. */
    private final Map<String, String> captchas = new HashMap<>();
    /** The text messages the server would have sent: "phone: text". */
    final List<String> outbox = Collections.synchronizedList(new ArrayList<String>());
    /** Uploaded files by the path the upload answered. */
    final Map<String, byte[]> uploads = Collections.synchronizedMap(new HashMap<String, byte[]>());
    /** The device each session token was given to at its sign-up; token is the calling request's (its Token header). */
    private final Map<String, String> sessions = new HashMap<>();
    String token;

    Rules(Engine engine) {
        this.engine = engine;
    }

    JsonElement call(Engine.Route route, JsonObject p) {
        switch (route.op) {
            case "signup": return signup(p);
            case "captcha": return captcha(p);
            case "login": return login(p);
            case "logout": return logout(p);
            case "wechatauth": return weChatAuth(p);
            case "cashout": return cashOut(p);
            case "recognize": return recognize(p);
            case "draw": return draw(p);
            case "drawtimes": return drawTimes(p);
            case "address": return address(p);
            case "apply": return apply(p, true);
            case "applystatus": return apply(p, false);
            case "prizeusers": return prizeUsers(p);
            case "weekly": return weekly(route, p);
            case "luckyusers": return luckyUsers(p);
            case "group": return group(p);
            case "groupmembers": return groupMembers(p);
            case "adopt": return adopt(p);
            case "signin": return signIn(p);
            case "signininfo": return signInInfo(p);
            case "manualrec": return manualRequest(p);
            case "manualremain": return remain("RemainCount", MANUAL_REQUESTS_A_DAY - manualRequestsToday(p));
            case "nearby": return nearby(route, p);
            case "nearest": return nearest(route, p);
            case "maxfruit": return maxFruit(p);
            case "history": return history(p);
            case "coupons": return coupons(route, p);
            case "claim": return claim(route, p, route.limit);
            case "expiring": return expiring(route, p);
            case "expertrecords": return expertRecords(route, p);
            case "quests": return quests(route, p);
            case "news": return news(route, p);
            case "prices": return prices(route, p);
            case "replies": return replies(route, p);
            case "like": return toggle(p, "FeedbackReply", "IsLike", "LikeNum", "FeedbackLike", null);
            case "collect": return toggle(p, "FeedbackInfo", "IsCollect", "CollectNum", "FeedbackCollect", "IsCollect");
            case "detectclasses": return detectClasses(p);
            case "nearshop": return nearShop(p);
            case "weather": return weather(route, p);
            case "drugs": return drugs(p);
            case "compound": return compound(p);
            case "targetexists": return targetExists(p);
            case "drugtargets": return drugTargets(p);
            case "drugreplace": return drugReplace(p);
            case "cartadd": return cartAdd(p);
            case "cartlist": return cartList(p);
            case "swaprules": return swapRules(p);
            case "preview": return new Order(p).confirm();
            case "order": return createOrder(p);
            case "pay": return pay(p);
            case "installments": return installments(p);
            case "varietystat": return varietyStatistic(p);
            case "datestat": return dateStatistic(p);
            case "parks": return parks(route, p);
            case "saveparks": return saveParks(p);
            default: throw new IllegalStateException("endpoints.map names an unknown op: " + route.op);
        }
    }

    // ---- account ----

    private JsonObject find(String table, String column, String value) {
        for (JsonObject row : engine.table(table)) {
            if (!value.isEmpty() && value.equals(text(row.get(column)))) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject answer(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("Status", 1);
        out.addProperty("StatusText", "");
        return out;
    }

    /** Makes or finds the user of a device; a device bound to a phone account gets that account. */
    private JsonObject signup(JsonObject p) {
        String device = text(p.get("PhoneDeviceID"));
        JsonObject user = find("User", "PhoneDeviceID", device);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("PhoneDeviceID", device);
            user.addProperty("UserGuid", "");
            user.addProperty("UserName", "");
            user.addProperty("NickName", "");
            user.addProperty("HeadUrl", "");
            user.addProperty("CreateTime", Engine.now());
            engine.table("User").add(user);
        }
        for (String place : new String[]{"Location", "Latitude", "Longitude"}) {
            if (p.has(place)) {
                user.add(place, p.get(place));
            }
        }
        user.addProperty("Token", UUID.randomUUID().toString());
        sessions.put(text(user.get("Token")), device);
        JsonObject login = new JsonObject();
        login.addProperty("PhoneDeviceID", text(user.get("UserGuid")).isEmpty() ? device : text(user.get("UserGuid")));
        engine.insert("LoginLog", login, "RecordID");
        return answer(user);
    }

    /** Makes a 6-digit code and "sends" it: the text message goes to the server's log. */
    private JsonObject captcha(JsonObject p) {
        String phone = text(p.get("PhoneNumber"));
        if (!phone.matches("1\\d{10}")) {
            return submit(0, "手机号码格式不正确", null);
        }
        String code = engine.code();
        captchas.put(phone, code);
        String message = phone + ": 您的验证码是" + code + "，用于登录，5分钟内有效。";
        outbox.add(message);
        System.out.println("[backend] SMS " + message);
        return submit(1, "验证码已发送", null);
    }

    /** Logs in with the last code sent to the phone (once): finds or makes its account and binds the device. */
    private JsonObject login(JsonObject p) {
        String phone = text(p.get("PhoneNumber"));
        String device = text(p.get("PhoneDeviceID"));
        if (!text(p.get("CaptchaCode")).equals(captchas.get(phone))) {
            return submit(0, "验证码错误", null);
        }
        captchas.remove(phone);
        JsonObject account = find("User", "UserName", phone);
        JsonObject deviceUser = find("User", "PhoneDeviceID", device);
        if (account == null) {
            account = deviceUser != null && text(deviceUser.get("UserName")).isEmpty() ? deviceUser : new JsonObject();
            if (account != deviceUser) {
                engine.table("User").add(account);
            }
            account.addProperty("UserGuid", UUID.randomUUID().toString());
            account.addProperty("UserName", phone);
            account.addProperty("NickName", phone.substring(0, 3) + "****" + phone.substring(7));
            account.addProperty("CreateTime", Engine.now());
        } else if (deviceUser != null && deviceUser != account) {
            if (text(deviceUser.get("UserName")).isEmpty()) {
                engine.table("User").remove(deviceUser);
            } else {
                deviceUser.addProperty("PhoneDeviceID", "");
            }
        }
        account.addProperty("PhoneDeviceID", device);
        account.addProperty("Token", UUID.randomUUID().toString());
        return answer(account);
    }

    /** Unbinds the account logged in on the device (PhoneDeviceID): answers the device's own (anonymous) user. */
    private JsonObject logout(JsonObject p) {
        JsonObject account = find("User", "PhoneDeviceID", text(p.get("PhoneDeviceID")));
        if (account == null || text(account.get("UserGuid")).isEmpty()) {
            throw new Engine.Failure(404, "用户未登录");
        }
        account.addProperty("PhoneDeviceID", "");
        return signup(p);
    }

    // ---- recognition ----

    /**
     * A plain stand-in for the recognition model: the picture's mean colour against the colour of
     * each seeded class of the model (ClassCssColor); Reliability is the similarity in percent and
     * DataValue counts the 8x8 blocks of the picture that look like the class; the result's Info names
     * its images (SourceImg, DetectImg, DetectImg_Thumbnail: the uploaded picture).
     */
    private JsonObject recognize(JsonObject p) {
        byte[] picture = uploads.get(text(p.get("ImagePath")));
        if (picture == null) {
            throw new Engine.Failure(404, "图片不存在，请重新上传");
        }
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject row : engine.table("ModelClass")) {
            if (text(row.get("ModelID")).equals(text(p.get("ModelID")))) {
                classes.add(row);
            }
        }
        if (classes.isEmpty()) {
            return submit(0, "该模型暂无识别类别", null);
        }
        final int[][] blocks = blockColours(picture);
        final int[] mean = mean(blocks);
        final Map<JsonObject, Double> score = new HashMap<>();
        for (JsonObject c : classes) {
            score.put(c, similarity(mean, colour(text(c.get("ClassCssColor")))));
        }
        classes.sort(Comparator.comparingDouble(c -> -score.get(c)));
        // a count model answers the fruit it counts first, whatever else the picture shows most
        JsonObject model = find("CropModel", "ModelID", text(p.get("ModelID")));
        for (JsonObject c : new ArrayList<>(classes)) {
            if (model != null && model.has("CountClassID") && text(c.get("ClassID")).equals(text(model.get("CountClassID")))) {
                classes.remove(c);
                classes.add(0, c);
            }
        }
        JsonObject record = new JsonObject();
        for (String column : new String[]{"PhoneDeviceID", "ModelID", "TopicID", "ImageTime", "ImageLocation", "CoordinateX", "CoordinateY"}) {
            if (p.has(column)) {
                record.add(column, p.get(column));
            }
        }
        record.add("ImageURL", p.get("ImagePath"));
        record.add("DetectResultImgPath", p.get("ImagePath"));
        record.add("DetectResultImgPath_Thumbnail", p.get("ImagePath"));
        JsonArray items = new JsonArray();
        for (JsonObject c : classes.subList(0, Math.min(3, classes.size()))) {
            JsonObject item = c.deepCopy();
            int count = 0;
            for (int[] block : blocks) {
                count += similarity(block, colour(text(c.get("ClassCssColor")))) > 0.9 ? 1 : 0;
            }
            item.addProperty("Reliability", Math.round(score.get(c) * 10000) / 100.0);
            item.addProperty("DataValue", count);
            item.add("DetectResultImgPath", p.get("ImagePath"));
            items.add(item);
        }
        JsonObject top = items.get(0).getAsJsonObject();
        for (String column : new String[]{"ClassName", "Reliability", "DataValue"}) {
            record.add(column, top.get(column));
        }
        record.addProperty("ManualRec", 0);
        for (JsonObject c : classes) {
            if (decimal(p.get("TopicID")) > 0 && text(c.get("TopicID")).equals(text(p.get("TopicID")))) {
                record.addProperty("TopicReliability", Math.round(score.get(c) * 10000) / 100.0);
                record.addProperty("TopicMatched", c == classes.get(0) ? 1 : 0);
            }
        }
        record.addProperty("IsRead", 0);
        record.addProperty("IsReadManualRec", 0);
        engine.insert("RecRecord", record, "RecordID");
        for (JsonElement item : items) {
            JsonObject result = item.getAsJsonObject().deepCopy();
            result.add("RecordID", record.get("RecordID"));
            result.add("ResultID", engine.newId("ImageRecognition", "ResultID"));
            engine.table("ImageRecognition").add(result);
        }
        JsonObject detected = new JsonObject();
        for (String column : new String[]{"PhoneDeviceID", "ModelID", "ClassID", "ClassName", "ClassImageURL", "ClassCssImg"}) {
            detected.add(column, column.equals("PhoneDeviceID") || column.equals("ModelID") ? p.get(column) : top.get(column));
        }
        if (engine.first("UserDetectClass", keys(detected, "PhoneDeviceID", "ModelID", "ClassID"), new JsonObject()) == null) {
            engine.table("UserDetectClass").add(detected);
        }
        boolean topicMissed = decimal(p.get("TopicID")) > 0 && !text(top.get("TopicID")).equals(text(p.get("TopicID")));
        JsonObject out = submit(topicMissed ? 200 : 1, topicMissed ? "照片与专题不符" : "识别成功", text(record.get("RecordID")));
        out.add("RecordID", record.get("RecordID"));
        JsonObject images = new JsonObject();
        for (String name : new String[]{"SourceImg", "DetectImg", "DetectImg_Thumbnail"}) {
            images.add(name, p.get("ImagePath"));
        }
        JsonObject result = Engine.listOf(asRows(items), items.size());
        result.addProperty("Info", images.toString());
        out.add("ImageRecognitionResult", result);
        out.addProperty("TopicMatched", topicMissed ? 0 : 1);
        out.addProperty("TopicMatchedText", topicMissed ? "照片与专题不符" : "");
        return out;
    }

    private static Map<String, String> keys(JsonObject row, String... columns) {
        Map<String, String> filter = new HashMap<>();
        for (String column : columns) {
            filter.put(column, text(row.get(column)));
        }
        return filter;
    }

    private static List<JsonObject> asRows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : array) {
            rows.add(item.getAsJsonObject());
        }
        return rows;
    }

    /** The mean colour of each 8x8 block of a decodable picture; of each 192 bytes of any other file. */
    private static int[][] blockColours(byte[] picture) {
        BufferedImage image = null;
        try {
            image = ImageIO.read(new ByteArrayInputStream(picture));
        } catch (IOException e) {
            // not a picture ImageIO reads: its bytes stand in for pixels
        }
        List<int[]> blocks = new ArrayList<>();
        if (image != null) {
            for (int y = 0; y < image.getHeight(); y += 8) {
                for (int x = 0; x < image.getWidth(); x += 8) {
                    long[] sum = new long[3];
                    int n = 0;
                    for (int dy = 0; dy < 8 && y + dy < image.getHeight(); dy++) {
                        for (int dx = 0; dx < 8 && x + dx < image.getWidth(); dx++) {
                            int rgb = image.getRGB(x + dx, y + dy);
                            sum[0] += rgb >> 16 & 0xff;
                            sum[1] += rgb >> 8 & 0xff;
                            sum[2] += rgb & 0xff;
                            n++;
                        }
                    }
                    blocks.add(new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)});
                }
            }
        } else {
            for (int i = 0; i + 2 < picture.length; i += 192) {
                long[] sum = new long[3];
                int n = 0;
                for (int j = i; j + 2 < Math.min(picture.length, i + 192); j += 3, n++) {
                    for (int c = 0; c < 3; c++) {
                        sum[c] += picture[j + c] & 0xff;
                    }
                }
                blocks.add(new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)});
            }
        }
        if (blocks.isEmpty()) {
            blocks.add(new int[]{0, 0, 0});
        }
        return blocks.toArray(new int[0][]);
    }

    private static int[] mean(int[][] blocks) {
        int[] mean = new int[3];
        for (int c = 0; c < 3; c++) {
            long sum = 0;
            for (int[] block : blocks) {
                sum += block[c];
            }
            mean[c] = (int) (sum / blocks.length);
        }
        return mean;
    }

    private static int[] colour(String hex) {
        int rgb = Integer.parseInt(hex.replace("#", ""), 16);
        return new int[]{rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff};
    }

    /** 1 for the same colour, 0 for black against white. */
    private static double similarity(int[] a, int[] b) {
        double d = 0;
        for (int c = 0; c < 3; c++) {
            d += (a[c] - b[c]) * (a[c] - b[c]);
        }
        return 1 - Math.sqrt(d) / Math.sqrt(3 * 255 * 255);
    }

    // ---- lottery, sign-in, quotas ----

    private JsonObject activity(JsonObject p) {
        JsonObject activity = find("ActivityInfo", "ActivityGuid", text(p.get("ActivityGuid")));
        if (activity == null) {
            throw new Engine.Failure(404, "活动不存在");
        }
        return activity;
    }

    private int drawsToday(JsonObject p) {
        int n = 0;
        for (JsonObject draw : engine.table("LuckyDraw")) {
            n += text(draw.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID")))
                    && text(draw.get("ActivityGuid")).equals(text(p.get("ActivityGuid")))
                    && text(draw.get("CreateTime")).startsWith(Engine.today()) ? 1 : 0;
        }
        return n;
    }

    private static int drawsADay(JsonObject activity) {
        return Math.max((int) decimal(activity.get("CanLuckyTimes")), 1);
    }

    /** One draw, weighted by the prizes' stock (LuckyNum); the activity's CanLuckyTimes draws a day. */
    private JsonObject draw(JsonObject p) {
        JsonObject activity = activity(p);
        if (drawsToday(p) >= drawsADay(activity)) {
            return submit(0, "今日抽奖次数已用完", null);
        }
        List<JsonObject> prizes = new ArrayList<>();
        double total = 0;
        for (JsonObject prize : engine.table("LuckyData")) {
            if (text(prize.get("ActivityGuid")).equals(text(p.get("ActivityGuid"))) && decimal(prize.get("LuckyNum")) > 0) {
                prizes.add(prize);
                total += decimal(prize.get("LuckyNum"));
            }
        }
        if (prizes.isEmpty()) {
            return submit(0, "奖品已抽完", null);
        }
        double pick = engine.random.nextDouble() * total;
        JsonObject prize = prizes.get(prizes.size() - 1);
        for (JsonObject candidate : prizes) {
            pick -= decimal(candidate.get("LuckyNum"));
            if (pick < 0) {
                prize = candidate;
                break;
            }
        }
        JsonObject draw = new JsonObject();
        draw.add("PhoneDeviceID", p.get("PhoneDeviceID"));
        draw.add("ActivityGuid", p.get("ActivityGuid"));
        draw.add("LuckyID", prize.get("LuckyID"));
        engine.insert("LuckyDraw", draw, "RecordID");
        JsonObject out = submit(1, "", null);
        out.add("LuckyID", prize.get("LuckyID"));
        out.add("luckyName", prize.get("luckyName"));
        out.addProperty("RecordID", 0);
        if (decimal(prize.get("NoLuck")) != 1) {
            out.add("RecordID", win(p.get("PhoneDeviceID"), prize, activity).get("RecordID"));
        }
        return out;
    }

    /**
     * The user wins one of the prize's stock: a record of the win and its detail, both carrying the
     * prize's details (its type, name, amount and booth) that the record pages read. The detail also
     * holds its goods (LuckyType 10) and coupon groups (40) apart, and the coupons the user got: a
     * coupon group's coupons are given to the user whatever its per-user limit, points (20) are
     * added to the user's.
     */
    private JsonObject win(JsonElement user, JsonObject prize, JsonObject activity) {
        prize.add("LuckyNum", plain(new JsonPrimitive(decimal(prize.get("LuckyNum")) - 1)));
        JsonArray items = prize.getAsJsonObject("LuckDetail").getAsJsonArray("Items");
        JsonObject record = new JsonObject();
        record.add("PhoneDeviceID", user);
        for (String column : new String[]{"LuckyID", "luckyName", "PicUrl", "Description", "ActivityID"}) {
            record.add(column, prize.get(column));
        }
        record.add("Booth", items.get(0).getAsJsonObject().get("Booth"));
        record.add("ActivityGuid", activity.get("ActivityGuid"));
        record.add("ActivityName", activity.get("ActivityName"));
        record.addProperty("GetTime", Engine.now());
        record.addProperty("ApplyLuckyStatus", 0);
        record.addProperty("IsSendOut", 0);
        record.addProperty("ExpressFix", 0);
        record.addProperty("ApplyCode", engine.code());
        record.add("DetailList", prize.get("LuckDetail"));
        engine.insert("UserLuckyRecord", record, "RecordID");
        JsonObject detail = record.deepCopy();
        detail.add("LuckyDetailList", prize.get("LuckDetail"));
        List<JsonObject> goods = new ArrayList<>();
        List<JsonObject> groups = new ArrayList<>();
        int held = engine.table("UserCoupon").size();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            double type = decimal(item.get("LuckyType"));
            if (type == 10) {
                goods.add(item);
            } else if (type == 40) {
                groups.add(item);
                JsonObject claim = new JsonObject();
                claim.add("PhoneDeviceID", user);
                claim.add("CouponGroupGuid", item.get("CouponGroupGuid"));
                claim(engine.routes.get("CouponService.svc/GetCouponGroup"), claim, null);
            } else if (type == 20) {
                earn(user, new JsonPrimitive("Lucky" + text(item.get("LuckyID"))), item.get("Name"), item.get("LuckyNum"));
            }
        }
        List<JsonObject> coupons = engine.table("UserCoupon").subList(0, engine.table("UserCoupon").size() - held);
        detail.add("LuckyGoodsList", Engine.listOf(goods, goods.size()));
        detail.add("LuckyCouponGroupList", Engine.listOf(groups, groups.size()));
        detail.add("LuckyCouponList", Engine.listOf(coupons, coupons.size()));
        engine.table("LuckyDetail").add(0, detail);
        return record;
    }

    private JsonObject drawTimes(JsonObject p) {
        int today = drawsToday(p);
        JsonObject out = submit(1, "", null);
        out.addProperty("NewDay", today == 0);
        out.addProperty("TrueLuckyTimes_APP", Math.max(drawsADay(activity(p)) - today, 0));
        out.addProperty("TrueLuckyTimes_SP", 0);
        return out;
    }

    /** The delivery address of a prize the user won (one a record): the record no longer asks for one (ExpressFix 1). */
    private JsonObject address(JsonObject p) {
        String recordId = text(p.get("LuckRecordID"));
        JsonObject record = find("UserLuckyRecord", "RecordID", recordId);
        if (record == null || !text(record.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID")))) {
            return submit(0, "中奖记录不存在", null);
        }
        JsonObject address = find("LuckyExpressInfo", "LuckRecordID", recordId);
        if (address == null) {
            address = new JsonObject();
            engine.table("LuckyExpressInfo").add(0, address);
        }
        for (Map.Entry<String, JsonElement> param : p.entrySet()) {
            address.add(param.getKey(), param.getValue());
        }
        record.addProperty("ExpressFix", 1);
        JsonObject detail = find("LuckyDetail", "RecordID", recordId);
        if (detail != null) {
            detail.addProperty("ExpressFix", 1);
        }
        return submit(1, "保存成功", recordId);
    }

    /**
     * The apply for the cash prizes (LuckyType 50) the user won in the activity, to be paid at the
     * stand: made once (apply) or looked up; answers 115 with its code once made, 110 while the
     * user holds cash prizes and has not applied.
     */
    private JsonObject apply(JsonObject p, boolean make) {
        Map<String, String> mine = keys(p, "PhoneDeviceID", "ActivityGuid");
        JsonObject apply = engine.first("LuckyApply", mine, p);
        if (apply == null) {
            boolean cash = false;
            for (JsonObject record : engine.table("UserLuckyRecord")) {
                if (keys(record, "PhoneDeviceID", "ActivityGuid").equals(mine) && record.get("DetailList") instanceof JsonObject) {
                    for (JsonElement prize : record.getAsJsonObject("DetailList").getAsJsonArray("Items")) {
                        cash |= decimal(prize.getAsJsonObject().get("LuckyType")) == 50;
                    }
                }
            }
            if (!cash) {
                return submit(0, "您没有可兑换的现金红包", null);
            } else if (!make) {
                return submit(110, "", null);
            }
            apply = new JsonObject();
            apply.add("PhoneDeviceID", p.get("PhoneDeviceID"));
            apply.add("ActivityGuid", p.get("ActivityGuid"));
            apply.addProperty("ApplyCode", engine.code());
            engine.insert("LuckyApply", apply, "RecordID");
        }
        JsonObject out = submit(115, "已申请兑换", null);
        out.addProperty("HadApply", 1);
        out.addProperty("HadInHand", 1);
        out.add("ApplyCode", apply.get("ApplyCode"));
        return out;
    }

    /** The user of an id the app sends as PhoneDeviceID: the account (UserGuid), else the device's own user. */
    private JsonObject person(JsonElement id) {
        JsonObject user = find("User", "UserGuid", text(id));
        return user != null ? user : find("User", "PhoneDeviceID", text(id));
    }

    /** A row naming the user: NickName (the name under the given column) and HeadUrl. */
    private JsonObject named(JsonElement id, String nameColumn) {
        JsonObject user = person(id);
        JsonObject row = new JsonObject();
        row.addProperty(nameColumn, user == null ? "" : text(user.get("NickName")));
        row.addProperty("HeadUrl", user == null ? "" : text(user.get("HeadUrl")));
        return row;
    }

    /** One page (PageNumber, PageSize) of the rows. */
    private static JsonObject page(List<JsonObject> rows, JsonObject p) {
        int size = (int) decimal(p.get("PageSize"));
        int from = size <= 0 ? 0 : Math.min(((int) Math.max(decimal(p.get("PageNumber")), 1) - 1) * size, rows.size());
        return Engine.listOf(rows.subList(from, size <= 0 ? rows.size() : Math.min(from + size, rows.size())), rows.size());
    }

    /** The winners of an activity's prizes (its records), newest first: the ticker of the lottery pages. */
    private JsonObject prizeUsers(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : engine.table("UserLuckyRecord")) {
            if (text(record.get("ActivityGuid")).equals(text(p.get("ActivityGuid")))) {
                JsonObject row = named(record.get("PhoneDeviceID"), "UserNickName");
                row.add("LuckyName", record.get("luckyName"));
                rows.add(row);
            }
        }
        return page(rows, p);
    }

    /**
     * The weekly lottery as the user sees it: whether they joined (IsSignUp) and their group. Once its
     * draw time (LotteryTime) has passed it is drawn, once: each unit of its prizes' stock goes to
     * another of the users who joined, in random order, as their record.
     */
    private JsonObject weekly(Engine.Route route, JsonObject p) {
        List<JsonObject> found = engine.select(route.table, route, p, route.fixed);
        if (found.isEmpty()) {
            throw new Engine.Failure(404, "活动不存在");
        }
        JsonObject activity = found.get(0);
        String id = text(activity.get("ActivityID"));
        Date drawTime = time(text(activity.get("LotteryTime")));
        if (decimal(activity.get("LotteryStatus")) != 1 && drawTime != null && drawTime.before(new Date())) {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject join : engine.table("ActivityUser")) {
                if (text(join.get("ActivityID")).equals(id)) {
                    users.add(join);
                }
            }
            Collections.shuffle(users, engine.random);
            for (JsonObject prize : engine.table("LuckyData")) {
                if (text(prize.get("ActivityGuid")).equals(text(activity.get("ActivityGuid"))) && decimal(prize.get("NoLuck")) != 1) {
                    while (decimal(prize.get("LuckyNum")) > 0 && !users.isEmpty()) {
                        win(users.remove(0).get("PhoneDeviceID"), prize, activity);
                    }
                }
            }
            activity.addProperty("LotteryStatus", 1);
        }
        JsonObject out = activity.deepCopy();
        p.addProperty("ActivityID", id);
        JsonObject group = engine.first("ActivityGroupUser", keys(p, "PhoneDeviceID", "ActivityID"), p);
        out.addProperty("IsSignUp", engine.first("ActivityUser", keys(p, "PhoneDeviceID", "ActivityID"), p) == null ? 0 : 1);
        out.addProperty("IsInGroup", group == null ? 0 : 1);
        out.addProperty("IsGroupLeader", group == null ? 0 : (int) decimal(group.get("IsGroupLeader")));
        out.addProperty("GroupGuid", group == null ? "" : text(group.get("GroupGuid")));
        return out;
    }

    /** A stored time ("yyyy-MM-dd HH:mm:ss"), or null. */
    private static Date time(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** UserStatus 1: the users who joined the weekly lottery, newest first; 2: its winners and their prizes. */
    private JsonObject luckyUsers(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        boolean winners = decimal(p.get("UserStatus")) == 2;
        for (JsonObject row : engine.table(winners ? "UserLuckyRecord" : "ActivityUser")) {
            if (text(row.get("ActivityID")).equals(text(p.get("ActivityID")))) {
                JsonObject user = named(row.get("PhoneDeviceID"), "NickName");
                user.add("luckyName", row.get("luckyName"));
                user.add("HadInHandTime", row.get(winners ? "GetTime" : "CreateTime"));
                rows.add(user);
            }
        }
        return page(rows, p);
    }

    /** A user who joined the weekly lottery founds a group and leads it (one group a user). */
    private JsonObject group(JsonObject p) {
        Map<String, String> mine = keys(p, "PhoneDeviceID", "ActivityID");
        if (engine.first("ActivityUser", mine, p) == null) {
            return submit(0, "请先参加抽奖", null);
        }
        JsonObject member = engine.first("ActivityGroupUser", mine, p);
        if (member == null) {
            member = new JsonObject();
            member.add("PhoneDeviceID", p.get("PhoneDeviceID"));
            member.add("ActivityID", p.get("ActivityID"));
            member.addProperty("GroupGuid", UUID.randomUUID().toString());
            member.addProperty("IsGroupLeader", 1);
            engine.insert("ActivityGroupUser", member, "RecordID");
        }
        return submit(1, "组团成功", text(member.get("GroupGuid")));
    }

    /** The members of a group, its leader first. */
    private JsonObject groupMembers(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : engine.table("ActivityGroupUser")) {
            if (text(member.get("GroupGuid")).equals(text(p.get("GroupGuid")))) {
                JsonObject row = named(member.get("PhoneDeviceID"), "NickName");
                row.add("IsGroupLeader", member.get("IsGroupLeader"));
                rows.add(decimal(member.get("IsGroupLeader")) == 1 ? 0 : rows.size(), row);
            }
        }
        return Engine.listOf(rows, rows.size());
    }

    // ---- drone spraying ----

    /** The farmer's choice on a pilot's plan; adopting it (10) puts a published order into service (20) by that pilot. */
    private JsonObject adopt(JsonObject p) {
        JsonObject plan = find("FlyerOrderPlan", "RecordGuid", text(p.get("RecordGuid")));
        if (plan == null) {
            throw new Engine.Failure(404, "记录不存在");
        }
        plan.add("FlyerOrderStatus", p.get("FlyerOrderStatus"));
        JsonObject order = find("FeiFangOrder", "FFOrderGuid", text(plan.get("OrderGuid")));
        if (decimal(p.get("FlyerOrderStatus")) == 10 && order != null
                && (decimal(order.get("OrderStatus")) == 10 || decimal(order.get("OrderStatus")) == 15)) {
            order.addProperty("OrderStatus", 20);
            order.add("FlyerGuid", plan.get("FlyerGuid"));
            order.add("FlyerLatitude", plan.get("Latitude"));
            order.add("FlyerLongitude", plan.get("Longitude"));
            order.add("FlyerLocation", plan.get("Location"));
        }
        return submit(1, "操作成功", text(plan.get("RecordGuid")));
    }

    /**
     * WeChat's sign-in service: the code that WeChat handed the app stands for the WeChat account,
     * whose OpenID goes to the user now on the calling session's device.
     */
    private JsonObject weChatAuth(JsonObject p) {
        String device = sessions.get(token);
        JsonObject user = find("User", "PhoneDeviceID", device == null ? "" : device);
        if (user == null || text(user.get("UserGuid")).isEmpty()) {
            return submit(0, "用户未登录", null);
        }
        // In this stub the OpenID is derived from a hash of the code itself, so the same code
        // always gives the same OpenID and nothing is sent to WeChat. WeChat's sign-in works
        // differently: the server exchanges the code with WeChat's service for the account's
        // OpenID, using the app's ID and secret, and each code can be used only once.
        user.addProperty("OpenID", "o" + Engine.sha1(text(p.get("Code"))).substring(0, 27));
        return submit(1, "授权成功", null);
    }

    /**
     * A withdrawal goes to the user's WeChat wallet: without a WeChat authorization (an OpenID on
     * the user) it answers 116; else the cash not yet under review, from 1 元, goes under review.
     */
    private JsonObject cashOut(JsonObject p) {
        JsonObject user = find("User", "UserGuid", text(p.get("PhoneDeviceID")));
        if (user == null || text(user.get("OpenID")).isEmpty()) {
            return submit(116, "需要微信授权", null);
        }
        double cash = 0;
        for (JsonObject row : engine.table("WalletDetail")) {
            if (text(row.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID")))) {
                cash += decimal(row.get("Amount")) * (decimal(row.get("ExamineStatus")) == 1 ? 1 : -1);
            }
        }
        if (cash < 1) {
            return submit(0, "零钱满1元才可以申请提现", null);
        }
        JsonObject request = new JsonObject();
        request.add("PhoneDeviceID", p.get("PhoneDeviceID"));
        request.addProperty("Amount", cash);
        request.addProperty("ExamineStatus", 0);
        request.addProperty("Description", "提现申请");
        engine.insert("CashRequest", request.deepCopy(), "RecordID");
        engine.insert("WalletDetail", request, "RecordID");
        return submit(1, "", null);
    }

    private List<JsonObject> signIns(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.table("Signin")) {
            if (text(row.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Once a day; the n-th sign-in earns the score of day n of the 7-day circle (SigninQuestList). */
    private JsonObject signIn(JsonObject p) {
        List<JsonObject> done = signIns(p);
        if (!done.isEmpty() && text(done.get(0).get("CreateTime")).startsWith(Engine.today())) {
            return submit(0, "今日已签到", null);
        }
        int index = done.size() % 7;
        JsonObject quest = find("SigninQuestList", "CircleIndex", String.valueOf(index));
        if (quest == null) {
            throw new Engine.Failure(500, "签到奖励未配置");
        }
        JsonObject signIn = new JsonObject();
        signIn.add("PhoneDeviceID", p.get("PhoneDeviceID"));
        signIn.addProperty("CircleIndex", index);
        engine.insert("Signin", signIn, "RecordID");
        earn(p.get("PhoneDeviceID"), quest.get("QuestCode"), quest.get("Title"), quest.get("Score"));
        JsonObject out = submit(1, "签到成功", null);
        for (String column : new String[]{"QuestCode", "Title", "Score"}) {
            out.add(column, quest.get(column));
        }
        return out;
    }

    /** The user earns points (a ScoreList income row) for what the code names. */
    private void earn(JsonElement user, JsonElement code, JsonElement description, JsonElement points) {
        JsonObject score = new JsonObject();
        score.add("PhoneDeviceID", user);
        score.add("QuestCode", code);
        score.add("Description", description);
        score.add("ScoreNumber", points);
        score.addProperty("IsExpend", 0);
        engine.insert("ScoreList", score, "RecordID");
    }

    private JsonObject signInInfo(JsonObject p) {
        List<JsonObject> done = signIns(p);
        boolean signedToday = !done.isEmpty() && text(done.get(0).get("CreateTime")).startsWith(Engine.today());
        JsonObject out = submit(1, "", null);
        // the day of the circle the user is on: today's sign-in, else the next one
        out.addProperty("CurCircleIndex", (done.size() - (signedToday ? 1 : 0)) % 7);
        out.addProperty("TodaySigned", signedToday ? 1 : 0);
        return out;
    }

    private int manualRequestsToday(JsonObject p) {
        int n = 0;
        for (JsonObject row : engine.table("RecRecord")) {
            n += text(row.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID")))
                    && text(row.get("ManualRecRequestTime")).startsWith(Engine.today()) ? 1 : 0;
        }
        return n;
    }

    private JsonObject manualRequest(JsonObject p) {
        JsonObject record = find("RecRecord", "RecordID", text(p.get("RecordID")));
        if (record == null) {
            throw new Engine.Failure(404, "记录不存在");
        }
        if (manualRequestsToday(p) >= MANUAL_REQUESTS_A_DAY) {
            return submit(0, "今日专家诊断次数已用完", null);
        }
        record.addProperty("ManualRec", 1);
        record.addProperty("ManualRecRequestTime", Engine.now());
        // no expert answer is unread yet
        record.addProperty("IsReadManualRec", 1);
        return submit(1, "已提交专家诊断", text(record.get("RecordID")));
    }

    private static JsonObject remain(String name, int value) {
        JsonObject out = submit(1, "", null);
        out.addProperty(name, Math.max(value, 0));
        return out;
    }

    /**
     * A user's recognition history: the days with a sign-up, the detections and the share of
     * detecting users with fewer, and per detect crop (GroupCropStatis "CropID<id>") the detections
     * and the classes recognised with the crop's models.
     */
    private JsonObject history(JsonObject p) {
        String id = text(p.get("PhoneDeviceID"));
        Set<String> days = new HashSet<>();
        for (JsonObject login : engine.table("LoginLog")) {
            if (text(login.get("PhoneDeviceID")).equals(id)) {
                days.add(text(login.get("CreateTime")).substring(0, 10));
            }
        }
        Map<String, Integer> detections = new HashMap<>();
        for (JsonObject record : engine.table("RecRecord")) {
            detections.merge(text(record.get("PhoneDeviceID")), 1, Integer::sum);
        }
        int mine = detections.getOrDefault(id, 0);
        int fewer = 0;
        for (int n : detections.values()) {
            fewer += n < mine ? 1 : 0;
        }
        JsonObject total = new JsonObject();
        total.addProperty("AllTimes", mine);
        total.addProperty("LessAllDetectTimesRate", detections.isEmpty() ? 0 : (double) fewer / detections.size());
        JsonObject crops = new JsonObject();
        for (JsonObject crop : engine.table("DetectCropNameList")) {
            Set<String> models = new HashSet<>();
            for (JsonObject model : engine.table("CropModel")) {
                if (text(model.get("CropID")).equals(text(crop.get("CropID")))) {
                    models.add(text(model.get("ModelID")));
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("AllTimes", countOf("RecRecord", id, models));
            counts.addProperty("DetectClassTypeNum", countOf("UserDetectClass", id, models));
            crops.add("CropID" + text(crop.get("CropID")), counts);
        }
        JsonObject out = submit(1, "", null);
        out.addProperty("HadUserDays", days.size());
        out.add("DetectTotalStatis", total);
        out.add("GroupCropStatis", crops);
        return out;
    }

    /** The coupons on offer, each with HadCouponNum: how many of it the user (PhoneDeviceID) holds. */
    private JsonObject coupons(Engine.Route route, JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.select(route.table, route, p, route.fixed)) {
            JsonObject copy = row.deepCopy();
            int held = 0;
            for (JsonObject mine : engine.table("UserCoupon")) {
                held += text(mine.get("CouponGuid")).equals(text(row.get("CouponGuid")))
                        && text(mine.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID"))) ? 1 : 0;
            }
            copy.addProperty("HadCouponNum", held);
            rows.add(copy);
        }
        return Engine.listOf(rows, rows.size());
    }

    /**
     * Claims coupons (the route's copy), each with HadCouponNum, how many of it the user holds; one
     * valid for some days after its claim (TimeInterval) runs from now for those days; each at most
     * its limit column's count a user (none: a won prize, given whatever the claim centre's limit).
     */
    private JsonElement claim(Engine.Route route, JsonObject p, String limit) {
        int held = engine.table(route.to).size();
        JsonElement out = engine.copy(route, p, limit);
        for (JsonObject coupon : engine.table(route.to).subList(0, engine.table(route.to).size() - held)) {
            int mine = 0;
            for (JsonObject other : engine.table(route.to)) {
                mine += text(other.get("CouponGuid")).equals(text(coupon.get("CouponGuid")))
                        && text(other.get("PhoneDeviceID")).equals(text(coupon.get("PhoneDeviceID"))) ? 1 : 0;
            }
            coupon.addProperty("HadCouponNum", mine);
            int days = (int) decimal(coupon.get("TimeInterval"));
            if (days > 0) {
                String end = inDays(days);
                for (String column : new String[]{"CouponStartTime", "UseStartTime"}) {
                    coupon.addProperty(column, Engine.now());
                }
                for (String column : new String[]{"CouponEndTime", "UseEndTime"}) {
                    coupon.addProperty(column, end);
                }
            }
        }
        return out;
    }

    /** The user's coupons (the route's rows) whose validity ends within NEAR_INVALID_DAYS from now. */
    private JsonObject expiring(Engine.Route route, JsonObject p) {
        String soon = inDays(NEAR_INVALID_DAYS);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.select(route.table, route, p, route.fixed)) {
            String end = text(row.get("CouponEndTime"));
            if (end.compareTo(Engine.now()) >= 0 && end.compareTo(soon) <= 0) {
                rows.add(row);
            }
        }
        return Engine.listOf(rows, rows.size());
    }

    /** The time the given days from now, as stored times read. */
    private static String inDays(int days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** The rows of the table that belong to the device and to one of the models. */
    private int countOf(String table, String id, Set<String> models) {
        int n = 0;
        for (JsonObject row : engine.table(table)) {
            n += text(row.get("PhoneDeviceID")).equals(id) && models.contains(text(row.get("ModelID"))) ? 1 : 0;
        }
        return n;
    }

    /**
     * The records sent for expert review, each with SelfHandled 1 once this expert (PhoneDeviceID)
     * answered it, else 0; IsHandled keeps one of the two.
     */
    private JsonObject expertRecords(Engine.Route route, JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.select(route.table, route, p, route.fixed)) {
            JsonObject answer = new JsonObject();
            answer.add("PhoneDeviceID", p.get("PhoneDeviceID"));
            answer.add("RecordID", row.get("RecordID"));
            JsonObject copy = row.deepCopy();
            copy.addProperty("SelfHandled", engine.first("ExpertResponse", keys(answer, "PhoneDeviceID", "RecordID"), p) == null ? 0 : 1);
            if (!p.has("IsHandled") || text(p.get("IsHandled")).equals(text(copy.get("SelfHandled")))) {
                rows.add(copy);
            }
        }
        int size = (int) decimal(p.get("PageSize"));
        int from = size > 0 ? Math.min((Math.max((int) decimal(p.get("PageNumber")), 1) - 1) * size, rows.size()) : 0;
        return Engine.listOf(rows.subList(from, size > 0 ? Math.min(from + size, rows.size()) : rows.size()), rows.size());
    }

    /** MaxFruit: whether this count beats the device's best count for the model. */
    private JsonObject maxFruit(JsonObject p) {
        double best = 0;
        for (JsonObject row : engine.table("FruitMax")) {
            if (text(row.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID"))) && text(row.get("ModelID")).equals(text(p.get("ModelID")))) {
                best = Math.max(best, decimal(row.get("FruitNum")));
            }
        }
        JsonObject row = new JsonObject();
        for (String column : new String[]{"PhoneDeviceID", "ModelID", "FruitNum", "DetectRecordID"}) {
            row.add(column, p.get(column));
        }
        engine.insert("FruitMax", row, "RecordID");
        JsonObject out = submit(1, "", null);
        out.addProperty("MaxFruit", decimal(p.get("FruitNum")) > best);
        return out;
    }

    // ---- quests, marks and likes, knowledge ----

    /** The records that do a quest (by QuestCode): the user's (PhoneDeviceID) rows of the table. */
    private static final Map<String, String> QUEST_RECORDS = new HashMap<>();

    static {
        String[][] quests = {{"10000", "Signin"}, {"20001", "RecRecord"}, {"20002", "CompoundRecordDetails"},
                {"20003", "NewsRead"}, {"20004", "DrugRecommendHistory"}, {"30007", "CompoundRecordDetails"},
                {"30017", "DrugRecommendHistory"}, {"30018", "RecRecord"}};
        for (String[] quest : quests) {
            QUEST_RECORDS.put(quest[0], quest[1]);
        }
    }

    /** How many records of the quest the user has: all of them, or today's. */
    private int questRecords(String code, String user, boolean today) {
        int n = 0;
        for (JsonObject row : QUEST_RECORDS.containsKey(code) ? engine.table(QUEST_RECORDS.get(code)) : Collections.<JsonObject>emptyList()) {
            n += !user.isEmpty() && user.equals(text(row.get("PhoneDeviceID")))
                    && (!today || text(row.get("CreateTime")).startsWith(Engine.today())) ? 1 : 0;
        }
        return n;
    }

    /**
     * A quest table's quests in the user's state: a one-off quest is done (Status 1) once the user
     * has one of its records; a daily one (DailyLimit) counts today's records up to its limit.
     */
    private List<JsonObject> questRows(String table, String user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject quest : engine.table(table)) {
            JsonObject row = quest.deepCopy();
            boolean daily = row.has("DailyLimit");
            int limit = daily ? Math.max((int) decimal(row.get("DailyLimit")), 1) : 1;
            int done = Math.min(questRecords(text(row.get("QuestCode")), user, daily), limit);
            if (daily) {
                row.addProperty("doCount", done);
                row.add("TodayGetScore", number(done * decimal(row.get("Score"))));
            }
            row.addProperty("Status", done == limit ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The user's quests: of one table, or all of them (UserAllQuest: the one-off and today's quests
     * as their Data, AllDone when each is done, and today's sign-in with the score of its day).
     */
    private JsonObject quests(Engine.Route route, JsonObject p) {
        String user = text(p.get("PhoneDeviceID"));
        if (!route.table.equals("UserAllQuest")) {
            List<JsonObject> rows = questRows(route.table, user);
            return Engine.listOf(rows, rows.size());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : engine.table("UserAllQuest")) {
            JsonObject out = entry.deepCopy();
            JsonObject data = JsonParser.parseString(text(entry.get("Data"))).getAsJsonObject();
            boolean allDone;
            if (text(entry.get("Name")).equals("SigninQuest")) {
                JsonObject today = signInInfo(p);
                JsonObject day = find("SigninQuestList", "CircleIndex", text(today.get("CurCircleIndex")));
                allDone = today.get("TodaySigned").getAsInt() == 1;
                data.add("TodaySigned", today.get("TodaySigned"));
                data.add("TodayScore", day == null ? new JsonPrimitive(0) : day.get("Score"));
            } else {
                List<JsonObject> quests = questRows(text(entry.get("Name")).equals("UniqueQuest") ? "UniqueQuestList" : "TodayQuestList", user);
                allDone = true;
                for (JsonObject quest : quests) {
                    allDone &= quest.get("Status").getAsInt() == 1;
                    quest.addProperty("IsShow", 1);
                }
                data.add("Items", Engine.listOf(quests, quests.size()).get("Items"));
            }
            out.addProperty("AllDone", allDone);
            out.addProperty("Data", data.toString());
            rows.add(out);
        }
        return Engine.listOf(rows, rows.size());
    }

    /**
     * The released articles the request's filters match, each marked (IsMarked) when the caller
     * (PhoneDeviceID) collected it, and IsMarked 1 keeps only those; CategoryNameList (names) keeps
     * the articles of the categories of those names, NewsLabel the articles of that label.
     */
    private JsonObject news(Engine.Route route, JsonObject p) {
        Set<String> marked = new HashSet<>();
        for (JsonObject mark : engine.table("NewsMark")) {
            if (text(mark.get("PhoneDeviceID")).equals(text(p.get("PhoneDeviceID")))) {
                marked.add(text(mark.get("NewsID")));
            }
        }
        String names = text(p.get("CategoryNameList"));
        Set<String> categories = new HashSet<>();
        for (JsonObject category : engine.table("NewsCategory")) {
            if (array(p.get("CategoryNameList")).contains(category.get("DBName"))) {
                categories.add(text(category.get("NewsCodeID")));
            }
        }
        String label = text(p.get("NewsLabel"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.select(route.table, route, p, route.fixed)) {
            boolean mine = marked.contains(text(row.get("NewsID")));
            if ((mine || !"1".equals(text(p.get("IsMarked")))) && (names.isEmpty() || categories.contains(text(row.get("NewsCodeID"))))
                    && (label.isEmpty() || label.equals(text(row.get("NewsLabel"))))) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("IsMarked", mine ? 1 : 0);
                rows.add(copy);
            }
        }
        return page(rows, p);
    }

    /**
     * The prices the request's filters match on the days from StartTime to EndTime, oldest first;
     * a price seeded DaysAgo n is that many days before today.
     */
    private JsonObject prices(Engine.Route route, JsonObject p) {
        String start = day(p.get("StartTime"));
        String end = day(p.get("EndTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.select(route.table, route, p, route.fixed)) {
            JsonObject copy = row.deepCopy();
            if (row.has("DaysAgo")) {
                copy.addProperty("RecordDate", inDays(-(int) decimal(row.get("DaysAgo"))).substring(0, 10));
            }
            String day = day(copy.get("RecordDate"));
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                rows.add(copy);
            }
        }
        rows.sort(Comparator.comparing(row -> day(row.get("RecordDate"))));
        return page(rows, p);
    }

    /** The caller's (PhoneDeviceID) mark of the data. */
    private static JsonObject mark(JsonObject p, JsonElement dataId) {
        JsonObject mark = new JsonObject();
        mark.add("PhoneDeviceID", p.get("PhoneDeviceID"));
        mark.add("DataId", dataId);
        return mark;
    }

    /** The caller's mark of the data in the marks table, or null. */
    private JsonObject markOf(String marks, JsonObject p, JsonElement dataId) {
        return engine.first(marks, keys(mark(p, dataId), "PhoneDeviceID", "DataId"), p);
    }

    /** The replies of a question, each liked (SelfLike) or not by the caller. */
    private JsonObject replies(Engine.Route route, JsonObject p) {
        JsonObject out = engine.list(route, p);
        for (JsonElement reply : out.getAsJsonArray("Items")) {
            reply.getAsJsonObject().addProperty("SelfLike", markOf("FeedbackLike", p, reply.getAsJsonObject().get("DataId")) != null ? 1 : 0);
        }
        return out;
    }

    /**
     * A like or a collect of the caller (the request's param 1: on, 0: off), kept in marks: the
     * row's count moves by one when the caller's mark changes, and its flag column, if any, follows.
     */
    private JsonObject toggle(JsonObject p, String table, String param, String count, String marks, String flag) {
        JsonObject row = find(table, "DataId", text(p.get("DataId")));
        if (row == null) {
            throw new Engine.Failure(404, "记录不存在");
        }
        boolean on = decimal(p.get(param)) == 1;
        JsonObject mark = markOf(marks, p, row.get("DataId"));
        if (on != (mark != null)) {
            if (on) {
                engine.table(marks).add(mark(p, row.get("DataId")));
            } else {
                engine.table(marks).remove(mark);
            }
            row.addProperty(count, Math.max((long) decimal(row.get(count)) + (on ? 1 : -1), 0));
        }
        if (flag != null) {
            row.addProperty(flag, on ? 1 : 0);
        }
        return submit(1, "操作成功", null);
    }

    /** SaveUserDetectClass: each class of the result (ClassID "2,1,3") kept once for the user and model, with its name and images. */
    private JsonObject detectClasses(JsonObject p) {
        for (JsonElement id : array(p.get("ClassID"))) {
            JsonObject detected = new JsonObject();
            detected.add("PhoneDeviceID", p.get("PhoneDeviceID"));
            detected.add("ModelID", p.get("ModelID"));
            detected.add("ClassID", id);
            JsonObject known = engine.first("ModelClass", keys(detected, "ModelID", "ClassID"), p);
            if (known != null && engine.first("UserDetectClass", keys(detected, "PhoneDeviceID", "ModelID", "ClassID"), p) == null) {
                for (String column : new String[]{"ClassID", "ClassName", "ClassImageURL", "ClassCssImg"}) {
                    detected.add(column, known.get(column));
                }
                engine.table("UserDetectClass").add(detected);
            }
        }
        return submit(1, "", null);
    }

    /**
     * The shop nearest to where the user (PhoneDeviceID: the account or the device) was last seen: the
     * place of their newest recognition, else their account's; none farther than NEAR_SHOP_KM.
     */
    private JsonObject nearShop(JsonObject p) {
        String id = text(p.get("PhoneDeviceID"));
        JsonObject record = find("RecRecord", "PhoneDeviceID", id);
        JsonObject user = find("User", "UserGuid", id);
        user = user != null ? user : find("User", "PhoneDeviceID", id);
        double[] at = null;
        if (record != null && decimal(record.get("CoordinateY")) != 0) {
            at = new double[]{decimal(record.get("CoordinateY")), decimal(record.get("CoordinateX"))};
        } else if (user != null && decimal(user.get("Latitude")) != 0) {
            at = new double[]{decimal(user.get("Latitude")), decimal(user.get("Longitude"))};
        }
        JsonObject nearest = new JsonObject();
        double best = NEAR_SHOP_KM;
        for (JsonObject shop : engine.table("ShopInfo")) {
            double km = at == null ? Double.MAX_VALUE : km(at[0], at[1], decimal(shop.get("CoordinateY")), decimal(shop.get("CoordinateX")));
            if (km <= best) {
                best = km;
                nearest = shop.deepCopy();
            }
        }
        return nearest;
    }

    // ---- places ----

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The route's rows (filtered as a list is) with their Distance from lat/lng, nearest first. */
    private List<JsonObject> byDistance(Engine.Route route, JsonObject p, String latColumn, String lngColumn) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.select(route.table, route, p, route.fixed)) {
            if (row.has(latColumn) && row.has(lngColumn)) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("Distance", Math.round(km(decimal(p.get("lat")), decimal(p.get("lng")),
                        decimal(row.get(latColumn)), decimal(row.get(lngColumn))) * 100) / 100.0);
                rows.add(copy);
            }
        }
        rows.sort(Comparator.comparingDouble(row -> decimal(row.get("Distance"))));
        return rows;
    }

    private JsonObject nearby(Engine.Route route, JsonObject p) {
        List<JsonObject> rows = byDistance(route, p, "CoordinateY", "CoordinateX");
        int top = (int) decimal(p.get("top"));
        return Engine.listOf(top > 0 && rows.size() > top ? rows.subList(0, top) : rows, rows.size());
    }

    private JsonObject nearest(Engine.Route route, JsonObject p) {
        List<JsonObject> rows = byDistance(route, p, "CoordinateY", "CoordinateX");
        JsonObject out = submit(1, "", null);
        boolean near = !rows.isEmpty() && decimal(rows.get(0).get("Distance")) < WARNING_KM;
        out.addProperty("WarningStatus", near ? 1 : 0);
        out.add("Distance", rows.isEmpty() ? new JsonPrimitive(0) : rows.get(0).get("Distance"));
        out.addProperty("DistanceUnit", "km");
        out.add("Target", rows.isEmpty() ? new JsonPrimitive("") : rows.get(0).get("ClassName"));
        return out;
    }

    /** The weather of the seeded station nearest to lat/lng. */
    private JsonObject weather(Engine.Route route, JsonObject p) {
        List<JsonObject> stations = byDistance(route, p, "Latitude", "Longitude");
        if (stations.isEmpty()) {
            throw new Engine.Failure(404, "该位置暂无天气数据");
        }
        JsonObject station = stations.get(0);
        JsonObject out = new JsonObject();
        if (route.endpoint.endsWith("Minutely")) {
            out.addProperty("Data", station.get("Minutely").toString());
            for (String list : new String[]{"SnowStandard", "RainStandard", "Notice"}) {
                out.add(list, Engine.listOf(asRows(station.getAsJsonArray(list)), station.getAsJsonArray(list).size()));
            }
        } else {
            for (String list : new String[]{"Latest", "HourlyForecast", "DailyForecast"}) {
                out.add(list, Engine.listOf(asRows(station.getAsJsonArray(list)), station.getAsJsonArray(list).size()));
            }
        }
        return out;
    }

    // ---- pesticides ----

    /** The order a tank mix takes its products in (two-step dilution): by dosage form, others last. */
    private static final List<String> MIXING_ORDER = Arrays.asList("叶面肥", "可湿性粉剂", "水分散粒剂",
            "悬浮剂", "水剂", "乳油");

    /**
     * SearchDrug: the pesticides (drugCode dg, dg_name) or foliar fertilizers (di) whose name or
     * registration number holds the text, or whose registration number a scanned code's text holds;
     * as the app reads it, JSON text in a string, and a Submit when nothing is found.
     */
    private JsonElement drugs(JsonObject p) {
        String text = text(p.get("SearchTxt")).trim();
        String type = "di".equals(text(p.get("drugCode"))) ? "di" : "dg";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject drug : engine.table("Drug")) {
            String key = text(drug.get("key"));
            if (type.equals(text(drug.get("type")))
                    && (key.contains(text) || text(drug.get("name")).contains(text) || text.contains(key))) {
                found.add(drug);
            }
        }
        int size = (int) decimal(p.get("PageSize"));
        int from = size > 0 ? Math.min((Math.max((int) decimal(p.get("PageNum")), 1) - 1) * size, found.size()) : 0;
        JsonArray page = Engine.listOf(found.subList(from, size > 0 ? Math.min(from + size, found.size()) : found.size()),
                found.size()).getAsJsonArray("Items");
        JsonObject out = page.size() == 0 ? submit(0, "未查询到相关产品", null) : new JsonObject();
        if (page.size() > 0) {
            out.add("list", page);
        }
        return new JsonPrimitive(out.toString());
    }

    /**
     * DrugCompound: checks the chosen products (Licensekey, in the order of drugCode) for a tank
     * mix. An alkaline product decomposes the others, and two products with the same active
     * ingredient double its dose; otherwise they mix, in the order of their dosage forms. Keys no
     * product has are logged as unknown. The result is saved as a compound record with its counts of
     * pesticides and foliar fertilizers (the app then loads that record) and answered as JSON text
     * in a string, its QuestList as text.
     */
    private JsonElement compound(JsonObject p) {
        JsonArray unknown = new JsonArray();
        JsonArray explain = new JsonArray();
        List<JsonObject> drugs = new ArrayList<>();
        for (String key : text(p.get("Licensekey")).split(",")) {
            JsonObject drug = find("Drug", "key", key.trim());
            if (drug == null) {
                JsonObject node = new JsonObject();
                node.addProperty("c_node_key", key.trim());
                unknown.add(node);
                explain.add(reason(key.trim() + "暂无复配数据，无法判断"));
            } else {
                drugs.add(drug);
            }
        }
        JsonObject entity = mix(drugs, explain, unknown, new HashSet<>());
        JsonObject record = compoundRecord(p, 3, drugs);
        record.add("DrugCode", p.get("Licensekey"));
        record.addProperty("ResponseData", entity.toString());
        engine.insert("CompoundRecordDetails", record, "RecordID");
        entity.add("RecordID", record.get("RecordID"));
        entity.addProperty("QuestList", "[]");
        return new JsonPrimitive(entity.toString());
    }

    /**
     * The tank mix of the products: members in the order of their dosage forms, the explained
     * conflicts (an alkaline product decomposes the others, two products with the same active
     * ingredient double its dose) and the conclusion. The products to replace (the alkaline one,
     * the second of two with the same ingredient) go into forbid, by key.
     */
    private static JsonObject mix(List<JsonObject> drugs, JsonArray explain, JsonArray unknown, Set<String> forbid) {
        JsonArray members = new JsonArray();
        drugs.sort(Comparator.comparingInt(d -> {
            int place = MIXING_ORDER.indexOf(text(d.get("dosage_form")));
            return place < 0 ? MIXING_ORDER.size() : place;
        }));
        for (int i = 0; i < drugs.size(); i++) {
            JsonObject a = drugs.get(i);
            JsonObject member = new JsonObject();
            for (String[] field : new String[][]{{"key", "key"}, {"name", "name"}, {"type", "type"}, {"d_label", "dosage_form"}}) {
                member.add(field[0], a.get(field[1]));
            }
            members.add(member);
            for (int j = i + 1; j < drugs.size(); j++) {
                JsonObject b = drugs.get(j);
                JsonObject alkaline = "碱性".equals(text(a.get("ph"))) ? a : "碱性".equals(text(b.get("ph"))) ? b : null;
                if (alkaline != null && !"碱性".equals(text((alkaline == a ? b : a).get("ph")))) {
                    explain.add(reason(text(alkaline.get("name")) + "呈碱性，会使" + text((alkaline == a ? b : a).get("name"))
                            + "分解失效"));
                    forbid.add(text(alkaline.get("key")));
                }
                for (JsonElement ingredient : array(a.get("components"))) {
                    if (array(b.get("components")).contains(ingredient)) {
                        explain.add(reason(text(a.get("name")) + "与" + text(b.get("name")) + "含相同有效成分"
                                + ingredient.getAsString() + "，混用易超量产生药害"));
                        forbid.add(text(b.get("key")));
                    }
                }
            }
        }
        boolean mixes = explain.size() == 0;
        JsonObject conclusion = new JsonObject();
        conclusion.addProperty("state", mixes);
        conclusion.addProperty("code", mixes ? 1000 : 2000);
        conclusion.addProperty("result", mixes ? "可以复配" : "不能复配");
        conclusion.add("node_log", unknown);
        JsonObject entity = new JsonObject();
        entity.add("conclusion", conclusion);
        JsonArray note = new JsonArray();
        if (mixes) {
            note.add("按顺序逐一加入，每加一种充分搅匀");
            note.add("现配现用，配好的药液不宜久放");
        }
        entity.add("note", note);
        entity.add("explain", explain);
        entity.add("member", members);
        return entity;
    }

    /** A compound record of the mode (3 a mix, 6 a replacement) for the products, with their counts. */
    private static JsonObject compoundRecord(JsonObject p, int mode, List<JsonObject> drugs) {
        JsonObject record = new JsonObject();
        for (String column : new String[]{"CropID", "PhoneDeviceID", "Location", "Longitude", "Latitude"}) {
            record.add(column, p.get(column));
        }
        record.addProperty("DrugGoodType", mode);
        List<String> names = new ArrayList<>();
        int fertilizers = 0;
        for (JsonObject drug : drugs) {
            names.add(text(drug.get("name")));
            fertilizers += "di".equals(text(drug.get("type"))) ? 1 : 0;
        }
        record.addProperty("SearchTxt", String.join("+", names));
        record.addProperty("dgCount", drugs.size() - fertilizers);
        record.addProperty("diCount", fertilizers);
        return record;
    }

    /** The products of a SearchData ({crop_id, drugs: [{key, ...}]}) that the server knows, in order. */
    private List<JsonObject> searchedDrugs(JsonObject p) {
        List<JsonObject> drugs = new ArrayList<>();
        for (JsonElement sent : array(JsonParser.parseString(text(p.get("SearchData"))).getAsJsonObject().get("drugs"))) {
            JsonObject drug = find("Drug", "key", text(sent.getAsJsonObject().get("key")));
            if (drug != null) {
                drugs.add(drug.deepCopy());
            }
        }
        return drugs;
    }

    /**
     * A product that replaces the drug in the mix of the others: of its kind, against one of the
     * targets (names), and mixing with them; null when there is none.
     */
    private JsonObject replacement(JsonObject drug, Set<String> targets, List<JsonObject> others) {
        Set<String> taken = new HashSet<>();
        for (JsonObject other : others) {
            taken.add(text(other.get("key")));
        }
        for (JsonObject candidate : engine.table("Drug")) {
            List<JsonObject> tried = new ArrayList<>(others);
            tried.add(candidate.deepCopy());
            if (!text(candidate.get("key")).equals(text(drug.get("key"))) && !taken.contains(text(candidate.get("key")))
                    && text(candidate.get("type")).equals(text(drug.get("type")))
                    && !Collections.disjoint(targets, targetNames(candidate.get("targets")))
                    && mix(tried, new JsonArray(), new JsonArray(), new HashSet<>()).getAsJsonObject("conclusion").get("state").getAsBoolean()) {
                return candidate;
            }
        }
        return null;
    }

    private static Set<String> targetNames(JsonElement targets) {
        Set<String> names = new HashSet<>();
        for (JsonElement target : array(targets)) {
            names.add(text(target.getAsJsonObject().get("name")));
        }
        return names;
    }

    /** DrugTargetIsExist: whether a product of the failed mix can be replaced by one against its targets. */
    private JsonObject targetExists(JsonObject p) {
        List<JsonObject> drugs = searchedDrugs(p);
        Set<String> forbid = new HashSet<>();
        mix(new ArrayList<>(drugs), new JsonArray(), new JsonArray(), forbid);
        boolean replaceable = false;
        for (JsonObject drug : drugs) {
            if (forbid.contains(text(drug.get("key")))) {
                List<JsonObject> others = new ArrayList<>(drugs);
                others.remove(drug);
                replaceable |= replacement(drug, targetNames(drug.get("targets")), others) != null;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", replaceable);
        return out;
    }

    /** SearchDrugTarget: the products of the mix with their targets, those to replace marked (replace). */
    private JsonObject drugTargets(JsonObject p) {
        List<JsonObject> drugs = searchedDrugs(p);
        Set<String> forbid = new HashSet<>();
        mix(new ArrayList<>(drugs), new JsonArray(), new JsonArray(), forbid);
        JsonArray list = new JsonArray();
        for (JsonObject drug : drugs) {
            JsonObject item = new JsonObject();
            for (String column : new String[]{"key", "name", "type", "dosage_form", "components"}) {
                item.add(column, drug.get(column));
            }
            item.addProperty("replace", forbid.contains(text(drug.get("key"))));
            JsonObject targets = new JsonObject();
            targets.addProperty("limit_num", array(drug.get("targets")).size());
            targets.add("list", array(drug.get("targets")));
            item.add("targets", targets);
            list.add(item);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("count", drugs.size());
        summary.addProperty("replace_num", forbid.size());
        JsonObject out = new JsonObject();
        out.add("summary", summary);
        out.add("list", list);
        return out;
    }

    /**
     * SearchDrugReplace: each chosen product (selected) gives way to one against its chosen targets
     * that mixes with the rest; the new mix is saved as a replacement record (mode 6) whose
     * ResponseData holds the replacements (replace, each with its pointing) and the mix (compound).
     */
    private JsonObject drugReplace(JsonObject p) {
        JsonObject data = JsonParser.parseString(text(p.get("SearchData"))).getAsJsonObject();
        List<JsonObject> kept = new ArrayList<>();
        List<JsonObject> chosen = new ArrayList<>();
        Map<String, Set<String>> wanted = new HashMap<>();
        for (JsonElement sent : array(data.get("drugs"))) {
            JsonObject drug = find("Drug", "key", text(sent.getAsJsonObject().get("key")));
            if (drug == null) {
                continue;
            }
            boolean selected = sent.getAsJsonObject().get("selected").getAsBoolean();
            (selected ? chosen : kept).add(drug.deepCopy());
            Set<String> targets = new HashSet<>();
            JsonElement sentTargets = sent.getAsJsonObject().get("targets");
            for (JsonElement target : sentTargets != null && sentTargets.isJsonObject()
                    ? array(sentTargets.getAsJsonObject().get("list")) : new JsonArray()) {
                if (target.getAsJsonObject().has("selected") && target.getAsJsonObject().get("selected").getAsBoolean()) {
                    targets.add(text(target.getAsJsonObject().get("name")));
                }
            }
            wanted.put(text(drug.get("key")), targets);
        }
        JsonArray replaced = new JsonArray();
        JsonArray explain = new JsonArray();
        for (JsonObject drug : chosen) {
            JsonObject by = replacement(drug, wanted.get(text(drug.get("key"))), kept);
            JsonObject entry = new JsonObject();
            for (String column : new String[]{"key", "name", "type"}) {
                entry.add(column, drug.get(column));
            }
            JsonObject pointing = new JsonObject();
            for (String column : new String[]{"key", "name", "type"}) {
                pointing.add(column, by == null ? new JsonPrimitive("") : by.get(column));
            }
            entry.add("pointing", pointing);
            replaced.add(entry);
            if (by == null) {
                explain.add(reason("暂无能替换" + text(drug.get("name")) + "并防治所选病虫害的农药"));
            } else {
                kept.add(by.deepCopy());
            }
        }
        JsonObject compound = mix(kept, explain, new JsonArray(), new HashSet<>());
        JsonObject response = new JsonObject();
        response.add("replace", replaced);
        response.add("compound", compound);
        JsonObject record = compoundRecord(p, 6, kept);
        record.addProperty("ParentID", text(p.get("ParentID")));
        record.addProperty("ResponseData", response.toString());
        engine.insert("CompoundRecordDetails", record, "RecordID");
        JsonObject out = new JsonObject();
        out.add("RecordID", record.get("RecordID"));
        out.addProperty("QuestList", "[]");
        return out;
    }

    private static JsonObject reason(String text) {
        JsonObject reason = new JsonObject();
        reason.addProperty("text", text);
        reason.addProperty("link", "");
        return reason;
    }

    // ---- cart, orders, payment ----

    /** A JSON array given as an array or as its text; a comma-separated text gives its parts. */
    private static JsonArray array(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return new JsonArray();
        } else if (value.isJsonArray()) {
            return value.getAsJsonArray();
        }
        String text = value.getAsString().trim();
        if (text.startsWith("[")) {
            return JsonParser.parseString(text).getAsJsonArray();
        }
        JsonArray parts = new JsonArray();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    private JsonObject spec(String specGuid) {
        JsonObject spec = find("GoodsSpec", "SpecGuid", specGuid);
        if (spec == null) {
            throw new Engine.Failure(404, "商品规格不存在");
        }
        return spec;
    }

    private JsonObject cartAdd(JsonObject p) {
        List<JsonObject> lines = new ArrayList<>();
        if (p.has("GoodsList")) {
            lines.addAll(asRows(array(p.get("GoodsList"))));
        } else if (p.has("ProductIDs")) {
            for (JsonElement id : array(p.get("ProductIDs"))) {
                JsonObject goods = find("GoodsInfo", "GoodsGuid", text(id));
                goods = goods != null ? goods : find("GoodsInfo", "GoodsID", text(id));
                // a recommended drug (ProductType 1) names its registration number: the goods that sells it
                goods = goods != null ? goods : find("GoodsInfo", "RegistrationNo", text(id));
                if (goods == null) {
                    throw new Engine.Failure(404, "商品不存在: " + text(id));
                }
                JsonObject spec = find("GoodsSpec", "GoodsGuid", text(goods.get("GoodsGuid")));
                JsonObject line = new JsonObject();
                line.add("SpecGuid", spec == null ? new JsonPrimitive("") : spec.get("SpecGuid"));
                lines.add(line);
            }
        } else {
            lines.add(p);
        }
        for (JsonObject line : lines) {
            JsonObject spec = spec(text(line.get("SpecGuid")));
            JsonObject goods = find("GoodsInfo", "GoodsGuid", text(spec.get("GoodsGuid")));
            int amount = Math.max((int) decimal(line.get("OrderAmount")), 1);
            int swap = (int) decimal(line.has("IsSwap") ? line.get("IsSwap") : p.get("IsSwap"));
            JsonObject item = null;
            for (JsonObject row : engine.table("CartItem")) {
                if (text(row.get("UserOpenID")).equals(text(p.get("UserOpenID"))) && text(row.get("SpecGuid")).equals(text(spec.get("SpecGuid")))
                        && (int) decimal(row.get("IsSwap")) == swap) {
                    item = row;
                }
            }
            int inCart = item == null ? 0 : (int) decimal(item.get("OrderAmount"));
            if (spec.has("StockLeft") && inCart + amount > decimal(spec.get("StockLeft"))) {
                return submit(0, "库存不足", null);
            }
            if (item == null) {
                item = new JsonObject();
                item.add("UserOpenID", p.get("UserOpenID"));
                if (goods != null) {
                    for (String column : new String[]{"GoodsID", "GoodsGuid", "GoodsName", "GoodsType", "TradeType", "GoodsTradeType",
                            "PublicStatus", "IsPostFree", "Postage", "ScoreTradeType", "ImgUrl", "SingleSaleLimit", "MemberSaleLimit", "GroupSaleLimit"}) {
                        item.add(column, goods.get(column));
                    }
                }
                for (String column : new String[]{"SpecID", "SpecGuid", "SpecName", "Price", "OriginalPrice", "GroupPrice",
                        "PureScorePrice", "MixScorePrice", "MixCashPrice"}) {
                    item.add(column, spec.get(column));
                }
                item.addProperty("IsSelected", 1);
                item.addProperty("IsCanSelect", 1);
                item.add("FinalPrice", spec.get("Price"));
                item.addProperty("MinOrderAmount", 1);
                item.addProperty("IsSwap", swap);
                item.addProperty("OrderAmount", 0);
                engine.insert("CartItem", item, "RecordID");
            }
            item.addProperty("OrderAmount", inCart + amount);
        }
        return submit(1, "已加入购物车", null);
    }

    private List<JsonObject> cart(JsonObject p, int swap, boolean selectedOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.table("CartItem")) {
            if (text(row.get("UserOpenID")).equals(text(p.get("UserOpenID"))) && (int) decimal(row.get("IsSwap")) == swap
                    && (!selectedOnly || decimal(row.get("IsSelected")) == 1)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double total(List<JsonObject> lines) {
        double total = 0;
        for (JsonObject line : lines) {
            total += decimal(line.get("Price")) * decimal(line.get("OrderAmount"));
        }
        return money(total);
    }

    private JsonObject cartList(JsonObject p) {
        List<JsonObject> items = cart(p, 0, false);
        JsonObject group = new JsonObject();
        group.add("GoodsList", Engine.listOf(items, items.size()));
        double selected = total(cart(p, 0, true));
        group.addProperty("GroupTotalPrice", selected);
        group.addProperty("NormalGoodsTotalPrice", selected);
        group.addProperty("IsSelected", !items.isEmpty() && cart(p, 0, true).size() == items.size());
        JsonObject out = new JsonObject();
        out.addProperty("Total", items.size());
        JsonArray groups = new JsonArray();
        if (!items.isEmpty()) {
            groups.add(group);
        }
        out.add("Items", groups);
        out.addProperty("NormalGoodsTotalPrice", selected);
        List<JsonObject> swaps = cart(p, 1, false);
        out.add("SwapGoodsList", Engine.listOf(swaps, swaps.size()));
        return out;
    }

    /** The swap rules, each usable once the goods' total reaches its minimum price. */
    private JsonObject swapRules(JsonObject p) {
        JsonObject rules = engine.table("SwapRuleList").get(0).deepCopy();
        for (JsonObject rule : asRows(rules.getAsJsonObject("SwapRuleList").getAsJsonArray("Items"))) {
            rule.addProperty("IsCanUse", decimal(p.get("GoodsTotalPrice")) >= decimal(rule.get("MinPrice")) ? 1 : 0);
        }
        return rules;
    }

    /** An order's lines and totals: from GoodsList (or SpecGuid and OrderAmount) and the chosen coupons. */
    private final class Order {
        final JsonObject p;
        final List<JsonObject> lines = new ArrayList<>();
        final List<JsonObject> swaps = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> usable = new ArrayList<>();
        double goodsTotal;
        double swapTotal;
        double postage;
        double couponReduce;

        Order(JsonObject p) {
            this.p = p;
            List<JsonObject> wanted = new ArrayList<>(asRows(array(p.get("GoodsList"))));
            if (wanted.isEmpty() && !text(p.get("SpecGuid")).isEmpty()) {
                wanted.add(p);
            }
            if (wanted.isEmpty()) {
                wanted.addAll(cart(p, 0, true));
            }
            for (JsonObject want : wanted) {
                JsonObject line = line(want, spec(text(want.get("SpecGuid"))));
                if (decimal(p.get("TradeType")) == 10 && line.has("GroupPrice")) {
                    // a group order (TradeType 10) pays the spec's group price
                    line.add("Price", line.get("GroupPrice"));
                }
                lines.add(line);
            }
            for (JsonObject want : asRows(array(p.get("SwapGoodsList")))) {
                JsonObject swap = find("SwapGoods", "SpecGuid", text(want.get("SpecGuid")));
                if (swap == null) {
                    throw new Engine.Failure(404, "换购商品不存在");
                }
                swaps.add(line(want, swap));
            }
            goodsTotal = total(lines);
            swapTotal = total(swaps);
            for (JsonObject line : lines) {
                JsonObject goods = find("GoodsInfo", "GoodsGuid", text(line.get("GoodsGuid")));
                if (goods != null && decimal(goods.get("IsPostFree")) != 1) {
                    postage = Math.max(postage, decimal(goods.get("Postage")));
                }
            }
            List<String> chosen = new ArrayList<>();
            for (JsonElement coupon : array(p.get("CouponList"))) {
                chosen.add(coupon.isJsonObject() ? text(coupon.getAsJsonObject().get("CouponGuid")) : text(coupon));
            }
            for (JsonObject coupon : engine.table("UserCoupon")) {
                if (text(coupon.get("UserOpenID")).equals(text(p.get("UserOpenID"))) || text(coupon.get("PhoneDeviceID")).equals(text(p.get("UserOpenID")))) {
                    if (decimal(coupon.get("RecordStatus")) == 0 && goodsTotal >= decimal(coupon.get("CouponThreshold"))) {
                        usable.add(coupon);
                        if (chosen.remove(text(coupon.get("CouponGuid")))) {
                            coupons.add(coupon);
                            couponReduce += decimal(coupon.get("CouponValue"));
                        }
                    }
                }
            }
            couponReduce = money(Math.min(couponReduce, goodsTotal));
        }

        private JsonObject line(JsonObject want, JsonObject spec) {
            JsonObject line = spec.deepCopy();
            JsonObject goods = find("GoodsInfo", "GoodsGuid", text(spec.get("GoodsGuid")));
            if (goods != null) {
                line.add("GoodsName", goods.get("GoodsName"));
                line.add("ImgUrl", goods.get("ImgUrl"));
            }
            line.addProperty("OrderAmount", Math.max((int) decimal(want.get("OrderAmount")), 1));
            return line;
        }

        double pay() {
            return money(goodsTotal + swapTotal + postage - couponReduce);
        }

        JsonObject confirm() {
            JsonObject out = new JsonObject();
            JsonObject group = new JsonObject();
            group.add("GoodsList", Engine.listOf(lines, lines.size()));
            group.addProperty("GroupTotalPrice", goodsTotal);
            group.addProperty("GroupCouponReduce", couponReduce);
            group.addProperty("GroupTotalPay", money(goodsTotal - couponReduce));
            group.add("AvailableCoupon", Engine.listOf(usable, usable.size()));
            out.add("CouponList", Engine.listOf(Collections.singletonList(group), 1));
            out.add("SwapGoodsList", Engine.listOf(swaps, swaps.size()));
            out.addProperty("NormalGoodsTotalPrice", goodsTotal);
            out.addProperty("SwapGoodsTotalPrice", swapTotal);
            out.addProperty("OrderTotalPrice", money(goodsTotal + swapTotal));
            out.addProperty("Postage", postage);
            out.addProperty("CouponReduce", couponReduce);
            out.addProperty("TotalReduce", couponReduce);
            out.addProperty("OrderTotalPay", pay());
            out.addProperty("IsScoreAvailable", false);
            out.addProperty("NoScoreReduceReason", "积分暂不可抵扣");
            return out;
        }
    }

    /** Creates the unpaid order (status 0), takes its goods out of stock and the cart, uses its coupons. */
    private JsonObject createOrder(JsonObject p) {
        Order order = new Order(p);
        if (order.lines.isEmpty()) {
            throw new Engine.Failure(400, "没有要结算的商品");
        }
        JsonObject address = find("AddressInfo", "RecordID", text(p.get("AddressID")));
        if (address == null) {
            return submit(0, "请选择收货地址", null);
        }
        for (JsonObject line : order.lines) {
            JsonObject spec = spec(text(line.get("SpecGuid")));
            if (spec.has("StockLeft") && decimal(line.get("OrderAmount")) > decimal(spec.get("StockLeft"))) {
                return submit(0, text(line.get("GoodsName")) + " 库存不足", null);
            }
        }
        JsonObject row = new JsonObject();
        String orderGuid = UUID.randomUUID().toString();
        row.addProperty("OrderGuid", orderGuid);
        row.add("UserOpenID", p.get("UserOpenID"));
        row.addProperty("OrderStatus", 0);
        JsonObject first = order.lines.get(0);
        for (String column : new String[]{"GoodsGuid", "GoodsName", "Price", "OriginalPrice", "GroupPrice"}) {
            row.add(column, first.get(column));
        }
        int amount = 0;
        for (JsonObject line : order.lines) {
            amount += (int) decimal(line.get("OrderAmount"));
            JsonObject spec = spec(text(line.get("SpecGuid")));
            if (spec.has("StockLeft")) {
                spec.add("StockLeft", plain(new JsonPrimitive(decimal(spec.get("StockLeft")) - decimal(line.get("OrderAmount")))));
            }
            spec.add("SoldAmount", plain(new JsonPrimitive(decimal(spec.get("SoldAmount")) + decimal(line.get("OrderAmount")))));
            engine.table("CartItem").removeIf(item -> text(item.get("UserOpenID")).equals(text(p.get("UserOpenID")))
                    && text(item.get("SpecGuid")).equals(text(line.get("SpecGuid"))));
        }
        row.addProperty("OrderAmount", amount);
        row.addProperty("TotalPrice", money(order.goodsTotal + order.swapTotal));
        row.addProperty("Postage", order.postage);
        row.addProperty("CouponReduce", order.couponReduce);
        row.addProperty("TotalReduce", order.couponReduce);
        row.addProperty("TotalPay", order.pay());
        row.add("AddressID", p.get("AddressID"));
        for (String column : new String[]{"Province", "City", "County"}) {
            row.add(column, address.get(column));
        }
        row.add("TradeType", p.get("TradeType"));
        row.add("GroupGuid", p.get("GroupGuid"));
        row.addProperty("OrderAutoCancelTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 30 * 60 * 1000)));
        row.add("OrderDetailList", Engine.listOf(order.lines, order.lines.size()));
        row.addProperty("CreateTime", Engine.now());
        engine.table("OrderInfo").add(0, row);
        for (JsonObject coupon : order.coupons) {
            coupon.addProperty("RecordStatus", 1);
        }
        JsonObject out = submit(1, "下单成功", orderGuid);
        out.addProperty("OrderGuid", orderGuid);
        out.add("GroupGuid", p.has("GroupGuid") ? p.get("GroupGuid") : new JsonPrimitive(""));
        return out;
    }

    private JsonObject order(JsonObject p) {
        JsonObject order = find("OrderInfo", "OrderGuid", text(p.get("OrderGuid")));
        if (order == null) {
            throw new Engine.Failure(404, "订单不存在");
        }
        return order;
    }

    /**
     * Creates the payment request (WeChat: PayChannel 1, else Alipay) for the order's amount. The
     * order stays unpaid: no payment service is reached here.
     */
    private JsonObject pay(JsonObject p) {
        JsonObject order = order(p);
        if (decimal(order.get("OrderStatus")) != 0) {
            return submit(116, "订单已支付或已关闭", null);
        }
        double amount = decimal(order.get("TotalPay"));
        if (amount <= 0) {
            return submit(115, "", null);
        }
        String tradeNo = UUID.randomUUID().toString().replace("-", "");
        JsonObject request = new JsonObject();
        request.add("OrderGuid", order.get("OrderGuid"));
        request.add("PayChannel", p.get("PayChannel"));
        request.addProperty("Amount", amount);
        request.addProperty("TradeNo", tradeNo);
        request.addProperty("Paid", 0);
        engine.insert("PaymentRequest", request, "RecordID");
        JsonObject out = submit(1, "", tradeNo);
        String nonce = engine.code();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ((int) decimal(p.get("PayChannel")) == 1) {
            out.add("appid", p.get("appid"));
            // In this stub the partnerid is fixed, and the prepayid is made locally from the trade
            // number. With WeChat Pay, the prepay id is issued by WeChat Pay's order call for the
            // merchant.
            out.addProperty("partnerid", "stand-in");
            out.addProperty("prepayid", "wx" + tradeNo);
            out.addProperty("package", "Sign=WXPay");
            out.addProperty("noncestr", nonce);
            out.addProperty("timestamp", timestamp);
            out.addProperty("total_fee", Math.round(amount * 100));
            // In this stub the sign is a SHA-1 of the trade number, nonce and timestamp only.
            // WeChat Pay instead signs the app's payment parameters with the merchant's key and
            // checks that signature.
            out.addProperty("sign", Engine.sha1(tradeNo + nonce + timestamp));
        } else {
            // The order string built here carries no app_id and no signature. Alipay's app payment
            // expects an order string signed by the merchant (RSA2) and verifies it before paying.
            out.addProperty("AlipayResponse", "method=alipay.trade.app.pay&timestamp=" + timestamp
                    + "&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + String.format("%.2f", amount)
                    + "\",\"hb_fq_num\":\"" + text(p.get("HBFQNum")) + "\"}");
        }
        return out;
    }

    private JsonObject installments(JsonObject p) {
        double principal = decimal(order(p).get("TotalPay"));
        List<JsonObject> rows = new ArrayList<>();
        for (double[] rate : INSTALMENT_RATES) {
            JsonObject row = new JsonObject();
            row.addProperty("Number", (int) rate[0]);
            row.addProperty("Principal", principal);
            row.addProperty("Charge", money(principal * rate[1]));
            row.addProperty("Total", money(principal + money(principal * rate[1])));
            rows.add(row);
        }
        return Engine.listOf(rows, rows.size());
    }

    // ---- fruit trading: saved records, sales statistics ----

    /** The cost parts of a delivery, which its total cost adds up. */
    private static final String[] DELIVERY_COSTS = {"DeliveryCost", "AgencyCost", "EntryCost", "RubbishCost",
            "UnloadingCost", "ScrapingCost", "PackingCost"};

    /**
     * A saved record as the server keeps it, amounts as numbers: a day's sale gets its buyer rows (sent as
     * JSON text) as a list, their total pay and the variety's name; a delivery its total cost and the
     * variety's name; goods their photo lists (sent as comma-separated paths) as lists of photos.
     */
    JsonObject prepare(Engine.Route route, JsonObject p) {
        if (!route.op.equals("save") && !route.op.equals("update")) {
            return p;
        }
        JsonObject variety = find("Variety", "VarietyID", text(p.get("CropVarietyID")));
        if (route.table.startsWith("Daily") && variety != null) {
            p.add("VarietyName", variety.get("VarietyName"));
        }
        if (route.table.equals("DailySaleInfo") && p.has("DetailList")) {
            JsonArray buyers = array(p.get("DetailList"));
            double pay = 0;
            for (JsonElement buyer : buyers) {
                pay += decimal(buyer.getAsJsonObject().get("PayAmount"));
                buyer.getAsJsonObject().add("PayAmount", number(decimal(buyer.getAsJsonObject().get("PayAmount"))));
                buyer.getAsJsonObject().add("SaleAmount", number(decimal(buyer.getAsJsonObject().get("SaleAmount"))));
            }
            p.add("DetailList", Engine.listOf(asRows(buyers), buyers.size()));
            p.add("PayAmount", number(pay));
        } else if (route.table.equals("DailyDeliveryInfo")) {
            double cost = 0;
            for (String part : DELIVERY_COSTS) {
                cost += decimal(p.get(part));
                p.add(part, number(decimal(p.get(part))));
            }
            p.add("TotalWeight", number(decimal(p.get("TotalWeight"))));
            p.add("TotalCost", number(cost));
        } else if (route.table.equals("MarketGoodsInfo")) {
            for (String column : new ArrayList<>(p.keySet())) {
                if (column.endsWith("ImgList") && p.get(column).isJsonPrimitive()) {
                    List<JsonObject> photos = new ArrayList<>();
                    for (JsonElement path : array(p.get(column))) {
                        JsonObject photo = new JsonObject();
                        photo.add("FilePath", path);
                        photo.addProperty("FileName", path.getAsString().substring(path.getAsString().lastIndexOf('/') + 1));
                        photos.add(photo);
                    }
                    p.add(column, Engine.listOf(photos, photos.size()));
                }
            }
        } else if (route.table.equals("Task") || route.table.equals("VisitList")) {
            // a farm record's or a visit's rows, sent as JSON text, kept as the list its detail screen reads
            String column = route.table.equals("Task") ? "TaskDetail" : "VisitDetail";
            JsonArray rows = text(p.get(column)).startsWith("[") ? array(p.get(column)) : new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).getAsJsonObject().addProperty(route.table.equals("Task") ? "TaskDetailID" : "DetailID", i + 1);
                for (String amount : route.table.equals("Task") ? TASK_AMOUNTS : new String[0]) {
                    rows.get(i).getAsJsonObject().add(amount, number(decimal(rows.get(i).getAsJsonObject().get(amount))));
                }
            }
            p.add(column + "List", Engine.listOf(asRows(rows), rows.size()));
        } else if (route.table.equals("FlyRecordInfo")) {
            // a flight record's drugs and effects, sent as JSON text, kept as the lists its detail screen reads
            for (String part : new String[]{"Drug", "Effect"}) {
                if (p.has("Fly" + part + "Detail")) {
                    JsonArray rows = array(p.get("Fly" + part + "Detail"));
                    p.add("Fly" + part + "List", Engine.listOf(asRows(rows), rows.size()));
                }
            }
        } else if (route.table.equals("ExpertResponse")) {
            // an expert's first answer to a record adds to its experts' count; a new answer is unread for its farmer
            JsonObject record = find("RecRecord", "RecordID", text(p.get("RecordID")));
            if (record != null && engine.first("ExpertResponse", keys(p, "PhoneDeviceID", "RecordID"), p) == null) {
                record.addProperty("ExpertHandled", (long) decimal(record.get("ExpertHandled")) + 1);
            }
            if (record != null) {
                record.addProperty("IsReadManualRec", 0);
            }
        } else if (route.table.equals("DrugRecommendHistory") && p.has("DiseasesID")) {
            // the plans of each chosen pest or disease (DiseasesID "2,1") in one: their targets and programs
            JsonObject plan = null;
            for (JsonElement id : array(p.get("DiseasesID"))) {
                JsonObject found = find("DrugRecommend", "DiseasesID", id.getAsString());
                if (found != null && plan == null) {
                    plan = found.deepCopy();
                    plan.remove("DiseasesID");
                } else if (found != null) {
                    plan.getAsJsonArray("targets").addAll(found.deepCopy().getAsJsonArray("targets"));
                    plan.getAsJsonArray("recommends").addAll(found.deepCopy().getAsJsonArray("recommends"));
                }
            }
            for (int i = 0; plan != null && i < plan.getAsJsonArray("recommends").size(); i++) {
                plan.getAsJsonArray("recommends").get(i).getAsJsonObject().addProperty("index", i + 1);
            }
            p.addProperty("ResponseData", plan == null ? "{}" : plan.toString());
        }
        return p;
    }

    /** A farm record's amounts, kept as numbers (a fertilizer row sends no dilution: ""). */
    private static final String[] TASK_AMOUNTS = {"UsageValue", "SingleUsageValue", "MultipleValue"};

    private static JsonPrimitive number(double value) {
        return plain(new JsonPrimitive(value));
    }

    private static String day(JsonElement time) {
        String text = text(time);
        return text.substring(0, Math.min(10, text.length()));
    }

    /** The caller's records of a table for the chosen variety (0: all) whose day lies in StartTime..EndTime. */
    private List<JsonObject> salesRecords(String table, String timeColumn, JsonObject p) {
        String variety = text(p.get("CropVarietyID"));
        String start = text(p.get("StartTime"));
        String end = text(p.get("EndTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : engine.table(table)) {
            String day = day(row.get(timeColumn));
            if (text(p.get("PhoneDeviceID")).equals(text(row.get("PhoneDeviceID")))
                    && (variety.isEmpty() || variety.equals("0") || variety.equals(text(row.get("CropVarietyID"))))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The totals of the chosen variety over the range: income and costs; by unit (W: weight in 斤, B: any other
     * unit, boxes) the amount sold, the average sale price, the average cost price of what was delivered and the
     * stock left (delivered less sold). No records, no row.
     */
    private JsonObject varietyStatistic(JsonObject p) {
        List<JsonObject> sales = salesRecords("DailySaleInfo", "SaleTime", p);
        List<JsonObject> deliveries = salesRecords("DailyDeliveryInfo", "DeliveryTime", p);
        List<JsonObject> rows = new ArrayList<>();
        if (sales.isEmpty() && deliveries.isEmpty()) {
            return Engine.listOf(rows, 0);
        }
        double[] sold = new double[2], income = new double[2], delivered = new double[2], cost = new double[2];
        for (JsonObject sale : sales) {
            JsonElement buyers = sale.get("DetailList");
            for (JsonElement buyer : buyers instanceof JsonObject ? buyers.getAsJsonObject().getAsJsonArray("Items") : new JsonArray()) {
                int unit = "斤".equals(text(buyer.getAsJsonObject().get("Unit"))) ? 0 : 1;
                sold[unit] += decimal(buyer.getAsJsonObject().get("SaleAmount"));
                income[unit] += decimal(buyer.getAsJsonObject().get("PayAmount"));
            }
        }
        for (JsonObject delivery : deliveries) {
            int unit = "斤".equals(text(delivery.get("Unit"))) ? 0 : 1;
            delivered[unit] += decimal(delivery.get("TotalWeight"));
            cost[unit] += decimal(delivery.get("TotalCost"));
        }
        JsonObject row = new JsonObject();
        JsonObject variety = find("Variety", "VarietyID", text(p.get("CropVarietyID")));
        if (variety != null) {
            row.add("VarietyName", variety.get("VarietyName"));
        }
        row.add("TotalPayAmount", number(income[0] + income[1]));
        row.add("TotalCost", number(cost[0] + cost[1]));
        String[] units = {"W", "B"};
        for (int u = 0; u < 2; u++) {
            row.add("TotalSaleAmount" + units[u], number(sold[u]));
            row.add("AverageSalePrice" + units[u], number(sold[u] == 0 ? 0 : income[u] / sold[u]));
            row.add("AverageCostPrice" + units[u], number(delivered[u] == 0 ? 0 : cost[u] / delivered[u]));
            row.add("StorageLeft" + units[u], number(delivered[u] - sold[u]));
        }
        rows.add(row);
        return Engine.listOf(rows, 1);
    }

    /** Income and costs of each day of the range that has a sale or a delivery, in date order. */
    private JsonObject dateStatistic(JsonObject p) {
        Map<String, double[]> days = new TreeMap<>();
        for (JsonObject sale : salesRecords("DailySaleInfo", "SaleTime", p)) {
            days.computeIfAbsent(day(sale.get("SaleTime")), d -> new double[2])[0] += decimal(sale.get("PayAmount"));
        }
        for (JsonObject delivery : salesRecords("DailyDeliveryInfo", "DeliveryTime", p)) {
            days.computeIfAbsent(day(delivery.get("DeliveryTime")), d -> new double[2])[1] += decimal(delivery.get("TotalCost"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> day : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("DayTime", Engine.wcfDate(day.getKey()));
            row.add("TotalPayAmount", number(day.getValue()[0]));
            row.add("TotalCost", number(day.getValue()[1]));
            rows.add(row);
        }
        return Engine.listOf(rows, rows.size());
    }

    /** A test's own call: marks an unpaid order paid (status 5, waiting to be sent). */
    boolean markPaid(String orderGuid) {
        JsonObject order = find("OrderInfo", "OrderGuid", orderGuid);
        if (order == null || decimal(order.get("OrderStatus")) != 0) {
            return false;
        }
        order.addProperty("OrderStatus", 5);
        order.addProperty("PayTime", Engine.now());
        return true;
    }

    // ---- VIP orchards ----

    /** A garden's plots, each with its farm records (newest first) and the operation courses. */
    private JsonObject parks(Engine.Route route, JsonObject p) {
        JsonObject out = engine.list(route, p);
        for (JsonElement park : out.getAsJsonArray("Items")) {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject task : engine.table("Task")) {
                if (text(task.get("ParkID")).equals(text(park.getAsJsonObject().get("ParkID")))) {
                    JsonObject copy = task.deepCopy();
                    for (String time : new String[]{"StartTime", "EndTime"}) {
                        copy.addProperty(time, Engine.wcfDate(text(task.get(time))));
                    }
                    tasks.add(copy);
                }
            }
            park.getAsJsonObject().add("TaskList", Engine.listOf(tasks, tasks.size()));
            park.getAsJsonObject().add("CourseList", Engine.listOf(engine.table("Course"), engine.table("Course").size()));
        }
        return out;
    }

    /** Each plot of the ParkList (JSON text) becomes a plot of the member's garden. */
    private JsonObject saveParks(JsonObject p) {
        for (JsonElement plot : array(p.get("ParkList"))) {
            JsonObject park = plot.getAsJsonObject();
            park.addProperty("ParkID", UUID.randomUUID().toString());
            park.add("VipID", p.get("VipID"));
            park.add("PhoneDeviceID", p.get("PhoneDeviceID"));
            park.add("Longitude", park.remove("longitude"));
            park.add("Latitude", park.remove("latitude"));
            JsonObject variety = find("Variety", "VarietyID", text(park.get("VarietyID")));
            if (variety != null) {
                park.add("VarietyName", variety.get("VarietyName"));
                park.add("CropID", variety.get("CropID"));
            }
            engine.table("ParkListData").add(0, park);
        }
        return submit(1, "保存成功", null);
    }
}

// Stand-in for the app's backend: payment-service (orders, coupons on orders, activation codes).
// WeChat/Alipay payment cannot be taken here: an order with an amount to pay stays unpaid until
// BackendServer.markOrderPaid confirms it.
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/** payment-service endpoints (E1 envelope, success code 1); all need a logged-in user. */
final class PaymentService extends Service {

    PaymentService(BackendServer server) {
        super(server, '1');
        on("POST", "payment-service/order/create", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject body = r.jsonObject();
            JsonObject c = buyable(user, Store.s(body, "courseId"));
            String couponId = Store.s(body, "couponId");
            JsonObject userCoupon = null;
            double couponAmount = 0;
            if (couponId != null && !couponId.isEmpty()) {
                userCoupon = db.rowsOf("userCoupons", user).filter(u -> couponId.equals(Store.s(u, "couponId")))
                        .findFirst().orElse(null);
                JsonObject coupon = coupon(couponId);
                if (userCoupon == null || !couponUsable(userCoupon, Store.s(c, "courseId"))) {
                    throw e1Fail(50003, "优惠券不可用");
                }
                couponAmount = Math.min(Store.d(coupon, "couponMoney"), Store.d(c, "price"));
            }
            String orderId = Store.uuid();
            JsonObject order = newOrder(r, user, c, orderId, String.valueOf(System.currentTimeMillis()) + (1000 + server.random.nextInt(9000)),
                    "couponAmount", couponAmount, "payAmount", Math.round((Store.d(c, "price") - couponAmount) * 100) / 100.0,
                    "couponId", couponId);
            db.add("orders", order);
            if (userCoupon != null) {
                userCoupon.addProperty("orderId", orderId);
            }
            return e1(obj("orderId", orderId, "orderSn", Store.s(order, "orderSn"), "payAmount", order.get("payAmount"),
                    "status", 0, "price", Store.d(c, "price"), "underlinePrice", Store.d(c, "underlinePrice"),
                    "targetId", Store.s(c, "courseId"), "targetName", Store.s(c, "title"), "targetType", order.get("targetType"),
                    "targetAuthorName", authorNames(c), "targetCoverUrl", abs(Store.s(c, "coverUrl"))));
        });
        on("GET", "payment-service/pay/order/{orderId}", r -> {
            JsonObject order = myOrder(r);
            if (Store.n(order, "orderStatus") != 0) {
                throw e1Fail(50002, "订单状态不可支付");
            }
            if (Store.d(order, "payAmount") > 0) {
                throw e1Fail(50004, "暂不能在线支付，订单未支付");
            }
            order.addProperty("orderPayType", r.i("payStyle", 0));
            completeOrder(db, order);
            return e1(obj("tradingId", Store.s(order, "orderSn"), "result", "success"));
        });
        on("POST", "payment-service/order/create/code", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject body = r.jsonObject();
            JsonObject c = buyable(user, Store.s(body, "courseId"));
            JsonObject code = db.find("activationCodes", "code", Store.s(body, "code"));
            if (code == null || !Store.s(c, "courseId").equals(Store.s(code, "courseId"))) {
                throw e1Fail(50002, "激活码无效");
            }
            if (code.has("usedBy")) {
                throw e1Fail(50002, "激活码已使用过");
            }
            code.addProperty("usedBy", user);
            code.addProperty("usedAt", Store.now());
            JsonObject order = newOrder(r, user, c, Store.uuid(), String.valueOf(System.currentTimeMillis()), "couponAmount", 0, "payAmount", 0);
            db.add("orders", order);
            completeOrder(db, order);
            JsonObject ok = e1(new JsonObject());
            ok.addProperty("msg", "激活成功");
            return ok;
        });
        on("GET", "payment-service/order/detail/{orderId}", r -> e1(view(myOrder(r))));
        on("GET", "payment-service/order/list", r -> {
            String user = Store.s(r.user(), "accountId");
            int status = r.i("queryStatus", -1);
            List<JsonObject> orders = list(db.rowsOf("orders", user)
                    .filter(o -> {
                        int s = Store.n(o, "orderStatus");
                        return status == -1 || status == 0 && s == 0 || status == 1 && s == 1 || status == 2 && s == 3;
                    }).map(this::view));
            Collections.reverse(orders);
            return e1(mpPage(orders, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("PATCH", "payment-service/order/cancel", r -> {
            String user = Store.s(r.user(), "accountId");
            JsonObject body = r.jsonObject();
            JsonObject order = db.find("orders", "orderId", Store.s(body, "orderId"));
            if (order == null || !user.equals(Store.s(order, "accountId")) || Store.n(order, "orderStatus") != 0) {
                throw e1Fail(50002, "订单不可取消");
            }
            order.addProperty("orderStatus", 3);
            order.addProperty("cancelTime", Store.now());
            order.add("cancelReason", body.get("cancelReason"));
            db.all("userCoupons").filter(u -> Store.s(order, "orderId").equals(Store.s(u, "orderId"))).forEach(u -> u.remove("orderId"));
            return e1(null);
        });
    }

    /** A course the user can buy: it exists and is not owned yet; 50002 otherwise. */
    private JsonObject buyable(String accountId, String courseId) {
        JsonObject c = courseId == null ? null : course(courseId);
        if (c == null) {
            throw e1Fail(50002, "课程不存在");
        }
        if (owns(db, accountId, courseId)) {
            throw e1Fail(50002, "您已拥有该课程");
        }
        return c;
    }

    /**
     * A new order (status 0) of course c; payment: the keys that follow totalAmount, before
     * orderSource (the amounts, and couponId on an order that could take a coupon).
     */
    private JsonObject newOrder(Req r, String user, JsonObject c, String orderId, String orderSn, Object... payment) {
        JsonObject order = obj("orderId", orderId, "orderSn", orderSn,
                "accountId", user, "targetId", Store.s(c, "courseId"), "targetName", Store.s(c, "title"),
                "targetType", Store.n(c, "type") == 7 ? "5" : "1", "targetCoverUrl", Store.s(c, "coverUrl"),
                "targetAuthorNames", authorNames(c), "targetStyleName", styleName(c), "totalAmount", Store.d(c, "price"));
        for (JsonObject part : List.of(obj(payment), obj("orderSource", r.header("orderSource"), "orderStatus", 0,
                "orderPayType", 0, "createTime", Store.now()))) {
            part.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
        }
        return order;
    }

    /** The caller's order named by the orderId path variable; 50002 when it is not theirs. */
    private JsonObject myOrder(Req r) {
        String user = Store.s(r.user(), "accountId");
        JsonObject order = db.find("orders", "orderId", r.p("orderId"));
        if (order == null || !user.equals(Store.s(order, "accountId"))) {
            throw e1Fail(50002, "订单不存在");
        }
        return order;
    }

    /** An order as the order detail and list read it. */
    private JsonObject view(JsonObject order) {
        JsonObject v = order.deepCopy();
        v.remove("accountId");
        v.addProperty("targetCoverUrl", abs(Store.s(order, "targetCoverUrl")));
        v.add("targetAuthorName", order.get("targetAuthorNames"));
        v.add("authorName", order.get("targetAuthorNames"));
        return v;
    }

    /** Marks an order paid: its coupon is used and the user owns the course. */
    static void completeOrder(Store db, JsonObject order) {
        order.addProperty("orderStatus", 1);
        order.addProperty("paymentTime", Store.now());
        db.all("userCoupons").filter(u -> Store.s(order, "orderId").equals(Store.s(u, "orderId"))).forEach(u -> u.addProperty("used", true));
        db.add("owns", obj("accountId", Store.s(order, "accountId"), "courseId", Store.s(order, "targetId"), "time", Store.now()));
    }
}

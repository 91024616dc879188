/*
 * Test-only money for the backend stand-in: a test gives a registered user a balance or the cash coupons.
 * The backend itself never credits money (recharge happens on an outside payment page), so this lives
 * among the tests alone.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

public final class TestMoney {

    private TestMoney() {
    }

    /** The wallet balance of a registered user, in fen (a rise is listed as 充值). */
    public static void setBalance(Backend backend, String phone, long fen) {
        State state = backend.state;
        synchronized (state) {
            JSONObject u = state.userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("no user with phone " + phone);
            long delta = fen - u.getLongValue("balance");
            u.put("balance", fen);
            if (delta > 0) State.record(u, 1, delta, "充值");
        }
    }

    /** The user gets the cash coupons (type 30) of the templates. */
    public static void giveCashCoupons(Backend backend, String phone) {
        State state = backend.state;
        synchronized (state) {
            JSONObject u = state.userByPhone(phone);
            for (Object o : state.couponTemplates) {
                JSONObject vo = (JSONObject) ((JSONObject) o).clone();
                if (vo.getIntValue("type") != 30) continue;
                int days = vo.getIntValue("overdueDays");
                vo.remove("overdueDays");
                u.getJSONArray("coupons").add(new JSONObject().fluentPut("id", ++state.nextId).fluentPut("status", 1)
                        .fluentPut("overdueDate", State.time(days)).fluentPut("redPacketVO", vo));
            }
        }
    }
}

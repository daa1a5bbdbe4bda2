package com.solrenix.film.server;

import com.solrenix.film.server.Accounts.Account;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The account endpoints of UserApi and MessageService: sign-up, sign-in, profile, password, redeem codes, messages. */
final class UserModule {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private UserModule() {
    }

    static void install(ApiServer server) {
        Accounts accounts = server.state.accounts;
        server.route("POST", "user/register", call -> {
            String name = call.param("account").trim();
            if (!name.matches("[A-Za-z0-9]{4,20}")) {
                return fail(1, "账号为4-20位字母或数字");
            }
            ApiServer.Reply refusal = badPassword(call);
            if (refusal != null) {
                return refusal;
            }
            Account account = accounts.create(name, call.param("password"));
            if (account == null) {
                return fail(4, "账号已被注册");
            }
            accounts.addMessage(account, 1, "欢迎加入", "注册成功，欢迎使用。");
            return me(account, accounts.newToken(account));
        });
        server.route("POST", "user/login", call -> {
            Account account = accounts.named(call.param("account").trim());
            if (account == null || !account.password.equals(call.param("password"))) {
                return fail(1, "账号或密码错误");
            }
            return me(account, accounts.newToken(account));
        });
        server.route("GET", "user/me", call -> {
            if (call.token().isEmpty()) {
                return visitor();
            }
            Account account = accounts.userOf(call.token());
            return account == null ? signInFirst() : me(account, call.token());
        });
        server.route("POST", "user/login_code", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            if (!accounts.confirmLoginCode(call.param("code").trim(), account)) {
                return fail(1, "登录码无效或已过期");
            }
            return ApiServer.Reply.ok(null);
        });
        server.route("POST", "user/nickname", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            String nickname = call.param("nickname").trim();
            if (nickname.isEmpty() || nickname.length() > 16) {
                return fail(1, "昵称为1-16个字符");
            }
            account.nickname = nickname;
            return me(account, call.token());
        });
        server.route("POST", "user/password", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            if (!account.password.equals(call.param("old"))) {
                return fail(1, "原密码错误");
            }
            ApiServer.Reply refusal = badPassword(call);
            if (refusal != null) {
                return refusal;
            }
            account.password = call.param("password");
            return ApiServer.Reply.ok(me(account, call.token())).withAction("密码已修改", null);
        });
        server.route("POST", "user/pwd_code", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            String address = accounts.sendCode(account, call.param("way"));
            if (address == null) {
                return fail(1, "未绑定手机或邮箱");
            }
            return ApiServer.Reply.ok(null).withAction("验证码已发送至" + address, null);
        });
        server.route("POST", "user/pwd_reset", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            ApiServer.Reply refusal = badPassword(call);
            if (refusal != null) {
                return refusal;
            }
            if (!accounts.useCode(account, call.param("way"), call.param("code").trim())) {
                return fail(1, "验证码错误");
            }
            account.password = call.param("password");
            return ApiServer.Reply.ok(me(account, call.token())).withAction("密码已重置", null);
        });
        server.route("POST", "user/redeem", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            Integer days = accounts.redeem(call.param("code").trim().toUpperCase(), account);
            if (days == null) {
                return fail(1, "兑换码无效");
            }
            if (days < 0) {
                return fail(2, "兑换码已被使用");
            }
            account.vipUntil = Math.max(account.vipUntil, System.currentTimeMillis()) + days * DAY_MS;
            String text = "兑换成功，获得" + days + "天高清加速特权";
            accounts.addMessage(account, 1, "兑换成功", text);
            return ApiServer.Reply.ok(me(account, call.token())).withAction(text, null);
        });
        server.route("GET", "user/msg/list", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            int type = call.intParam("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (account.messages) {
                for (Map<String, Object> message : account.messages) {
                    if (message.get("type").equals(type)) {
                        list.add(new LinkedHashMap<>(message));
                    }
                }
            }
            return list;
        });
        server.route("POST", "user/msg/read", call -> {
            Account account = accounts.userOf(call.token());
            if (account == null) {
                return signInFirst();
            }
            int type = call.intParam("type", 1);
            synchronized (account.messages) {
                account.messages.stream().filter(m -> m.get("type").equals(type)).forEach(m -> m.put("read", true));
            }
            return unread(account);
        });
        server.route("GET", "user/msg/unread", call -> {
            Account account = accounts.userOf(call.token());
            return account == null ? signInFirst() : unread(account);
        });
    }

    /** A refusal; the app shows its message through the reply's tip action. */
    private static ApiServer.Reply fail(int code, String msg) {
        return ApiServer.Reply.fail(code, msg).withAction(msg, null);
    }

    /** The server's checks of a new password and its confirmation: the refusal, or null when both pass. */
    private static ApiServer.Reply badPassword(ApiServer.Call call) {
        String password = call.param("password");
        if (password.length() < 6) {
            return fail(2, "密码至少6位");
        }
        return password.equals(call.param("confirm")) ? null : fail(3, "两次输入的密码不一致");
    }

    private static ApiServer.Reply signInFirst() {
        return ApiServer.Reply.fail(401, "请先登录").withAction("请先登录", "user/login");
    }

    private static Map<String, Object> visitor() {
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("isSignedIn", false);
        return me;
    }

    static Map<String, Object> me(Account account, String token) {
        boolean vip = account.vipUntil > System.currentTimeMillis();
        Map<String, Object> privilege = new LinkedHashMap<>();
        privilege.put("type", vip ? 1 : 0);
        privilege.put("expireAt", vip ? account.vipUntil : 0);
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("id", account.id);
        me.put("nickname", account.nickname);
        me.put("token", token);
        me.put("isSignedIn", true);
        me.put("bindAccount", account.name);
        me.put("bindPhone", account.bound.getOrDefault("phone", ""));
        me.put("bindEmail", account.bound.getOrDefault("email", ""));
        me.put("isVip", vip);
        me.put("vip", privilege);
        me.put("teenMode", account.teenMode);
        return me;
    }

    private static Map<String, Object> unread(Account account) {
        int system = 0;
        int interactive = 0;
        synchronized (account.messages) {
            for (Map<String, Object> message : account.messages) {
                if (!(Boolean) message.get("read")) {
                    if (message.get("type").equals(1)) {
                        system++;
                    } else {
                        interactive++;
                    }
                }
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("system", system);
        counts.put("interactive", interactive);
        return counts;
    }
}

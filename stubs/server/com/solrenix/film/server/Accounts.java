package com.solrenix.film.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server stand-in's accounts: who has signed up, which token belongs to whom, the codes that
 * sign another device in, the redeem codes, each user's messages, bound phone and email, and the
 * password-reset codes sent to them (kept here: no message leaves this machine).
 */
public final class Accounts {
    /** One account and what belongs to it. */
    public static final class Account {
        public final String id;
        public final String name;
        String password;
        String nickname;
        long vipUntil;
        boolean teenMode;
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** The bound phone ("phone") and email ("email"). */
        final Map<String, String> bound = new ConcurrentHashMap<>();

        Account(String id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
            this.nickname = name;
        }
    }

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    private final Map<String, Account> byName = new ConcurrentHashMap<>();
    private final Map<String, Account> byToken = new ConcurrentHashMap<>();
    /** Login codes shown on another device: code to the time it was made. */
    private final Map<String, Long> loginCodes = new ConcurrentHashMap<>();
    /** Login codes that a signed-in user confirmed: code to that user. */
    private final Map<String, Account> confirmedCodes = new ConcurrentHashMap<>();
    /** Redeem codes handed out: code to the privilege days it gives; a used one is removed. */
    private final Map<String, Integer> redeemCodes = new ConcurrentHashMap<>();
    private final Map<String, String> usedRedeemCodes = new ConcurrentHashMap<>();
    /** The password-reset codes sent: phone or email to the last code sent there. */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final SecureRandom random = new SecureRandom();

    synchronized Account create(String name, String password) {
        if (byName.containsKey(name)) {
            return null;
        }
        Account account = new Account(String.valueOf(ids.incrementAndGet()), name, password);
        byName.put(name, account);
        return account;
    }

    Account named(String name) {
        return byName.get(name);
    }

    Account withId(String id) {
        return byName.values().stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    /** The account a request's token belongs to, or null. */
    public Account userOf(String token) {
        return token.isEmpty() ? null : byToken.get(token);
    }

    String newToken(Account account) {
        String token = randomText(32, "0123456789abcdef");
        byToken.put(token, account);
        return token;
    }

    /** Another device asks for a code to show; a signed-in user confirms it in the app. */
    public String newLoginCode() {
        String code = randomText(6, "0123456789");
        loginCodes.put(code, System.currentTimeMillis());
        return code;
    }

    boolean confirmLoginCode(String code, Account account) {
        Long made = loginCodes.remove(code);
        if (made == null || System.currentTimeMillis() - made > CODE_LIFETIME_MS) {
            return false;
        }
        confirmedCodes.put(code, account);
        return true;
    }

    /** The device that showed a confirmed code signs in with it: its new token, or null. */
    public String signInWithCode(String code) {
        Account account = confirmedCodes.remove(code);
        return account == null ? null : newToken(account);
    }

    /** Hands out a redeem code worth [days] of the HD acceleration privilege. */
    public String issueRedeemCode(int days) {
        String code = randomText(10, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        redeemCodes.put(code, days);
        return code;
    }

    /** The days a code gives, or null when it is unknown; -1 when it was used already. */
    synchronized Integer redeem(String code, Account account) {
        if (usedRedeemCodes.containsKey(code)) {
            return -1;
        }
        Integer days = redeemCodes.remove(code);
        if (days != null) {
            usedRedeemCodes.put(code, account.id);
        }
        return days;
    }

    /** For a test's own use (and the start runner's): binds a phone ("phone") or an email ("email") to an account. */
    public void bind(String name, String way, String address) {
        byName.get(name).bound.put(way, address);
    }

    /** Sends a fresh code to the account's bound phone or email: where it went, or null when none is bound. */
    String sendCode(Account account, String way) {
        String address = account.bound.getOrDefault(way, "");
        if (address.isEmpty()) {
            return null;
        }
        sentCodes.put(address, randomText(6, "0123456789"));
        return address;
    }

    /** For a test's own use: the last code sent to [address], or null. */
    public String codeSentTo(String address) {
        return sentCodes.get(address);
    }

    /** Whether [code] is the one last sent to the account's bound phone or email; a right one is used up. */
    boolean useCode(Account account, String way, String code) {
        String address = account.bound.get(way);
        return address != null && sentCodes.remove(address, code);
    }

    void addMessage(Account account, int type, String title, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", ids.incrementAndGet());
        message.put("type", type);
        message.put("title", title);
        message.put("content", content);
        message.put("time", System.currentTimeMillis());
        message.put("read", false);
        synchronized (account.messages) {
            account.messages.add(0, message);
        }
    }

    private String randomText(int length, String alphabet) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }
}

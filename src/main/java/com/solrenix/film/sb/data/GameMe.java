/*
 * Holds the game-side player record, keeping each amount both as a number and as display text. The
 * constructor copies every argument and turns null texts (amount texts, phone, avatar, token,
 * invite code, tips) into "", while id and nickname stay as given. Getters, equality and hashing
 * cover six fields: id, nickname, balance, the security-code flag, the bound phone and the token.
 */
package com.solrenix.film.sb.data;

import java.util.Objects;

/**
 * The signed-in player of the sb game and wallet module: id, name, balances, security-code and
 * bound-phone state, and the game token.
 */
public final class GameMe {
    private String id;
    private String nickname;
    private double balance;
    private String balanceText;
    private double frozen;
    private String frozenText;
    private double bonus;
    private String bonusText;
    private double withdrawable;
    private String withdrawableText;
    private boolean setSecurityCode;
    private String bindPhone;
    private String avatar;
    private String token;
    private long createdAt;
    private int level;
    private String inviteCode;
    private String tips;

    /**
     * The full constructor in the shape the code calls it: the 18 fields, then the mask of the
     * ones left at their defaults (a defaulted text is "") and an unused marker.
     */
    public GameMe(String id, String nickname, double balance, String balanceText, double frozen, String frozenText,
                  double bonus, String bonusText, double withdrawable, String withdrawableText, boolean setSecurityCode,
                  String bindPhone, String avatar, String token, long createdAt, int level, String inviteCode, String tips,
                  int defaultsMask, Object marker) {
        this.id = id;
        this.nickname = nickname;
        this.balance = balance;
        this.balanceText = text(balanceText);
        this.frozen = frozen;
        this.frozenText = text(frozenText);
        this.bonus = bonus;
        this.bonusText = text(bonusText);
        this.withdrawable = withdrawable;
        this.withdrawableText = text(withdrawableText);
        this.setSecurityCode = setSecurityCode;
        this.bindPhone = text(bindPhone);
        this.avatar = text(avatar);
        this.token = text(token);
        this.createdAt = createdAt;
        this.level = level;
        this.inviteCode = text(inviteCode);
        this.tips = text(tips);
    }

    /**
     * Maps null to "", e.g. a null token is stored as "" and getToken returns "".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    public String getId() {
        return id;
    }

    public double getBalance() {
        return balance;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Passed through text again on read, so callers get a non-null phone.
     */
    public String getBindPhone() {
        return text(bindPhone);
    }

    public boolean isSetSecurityCode() {
        return setSecurityCode;
    }

    public String getToken() {
        return text(token);
    }

    @Override
    public boolean equals(Object o) {
        // A null argument also fails here, since instanceof is false for null.
        if (!(o instanceof GameMe)) {
            return false;
        }
        GameMe other = (GameMe) o;
        // Records that differ only in frozen, bonus or withdrawable amounts, their texts, avatar,
        // creation time, level, invite code or tips compare equal.
        return Objects.equals(id, other.id) && Objects.equals(nickname, other.nickname) && balance == other.balance
                && setSecurityCode == other.setSecurityCode && Objects.equals(getBindPhone(), other.getBindPhone())
                && Objects.equals(getToken(), other.getToken());
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; Objects.hash accepts a null id or
        // nickname.
        return Objects.hash(id, nickname, balance, setSecurityCode, getBindPhone(), getToken());
    }
}

package com.solrenix.film.server;

/**
 * The server stand-in's memory: the catalogue it serves and what the app changes (accounts and
 * tokens, history, subscriptions, favourites, comments, messages, wallet). Each module keeps its
 * part here.
 */
public final class State {
}

package com.c.data

/** Playback logs that the players upload (their fields are the upload's keys). */
class VodLog

/**
 * These classes declare no members. They serve only as distinct log types.
 */
class VodLoadLog

class VideoLoadLog

class CinemaLog

class CinemaLoadLog

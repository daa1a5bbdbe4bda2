package com.loading

/** The app-wide load state that [com.sydedor.AppViewModel] holds. */
class LoadTracker

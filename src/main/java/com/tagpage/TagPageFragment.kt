package com.tagpage

import androidx.fragment.app.Fragment

/** A tag strip's page (ListCallbacks kind 22); a plain page until its screen is written. */
class TagPageFragment : Fragment()

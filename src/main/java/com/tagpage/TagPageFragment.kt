package com.tagpage

import androidx.fragment.app.Fragment

/** A tag strip's page. */
class TagPageFragment : Fragment()

package com.c.data

/** The domain groups of the domain list text. */
data class DomainTxtList(val list: List<DomainTxtItem> = emptyList())

package com.common

import com.adapter.BlockAdapter
import com.solrenix.film.video.data.VodBlock

/** Shows [blocks] in the list. */
fun BlockAdapter.submitBlocks(blocks: List<VodBlock>) = setBlocks(blocks)

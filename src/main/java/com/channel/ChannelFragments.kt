package com.channel

import androidx.fragment.app.Fragment

// The pages of a home channel strip's tabs, made by ListCallbacks kind 14 with the tab's channel
// as argument; each is an empty page.

class CategoryChannelFragment : Fragment()

class TopicChannelFragment : Fragment()

class NetflixChannelFragment : Fragment()

class DefaultChannelFragment : Fragment()

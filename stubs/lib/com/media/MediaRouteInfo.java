// Stand-in: mediarouter's route under a renamed name (merged library code only); a route of the controller dialog's group list
package com.media;

public class MediaRouteInfo {
}

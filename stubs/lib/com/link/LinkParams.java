// Stand-in: Lottie's network fetch parameters as R8 renamed them (a type CinemaSessionHolder's constructor takes).
package com.link;

public class LinkParams {
}

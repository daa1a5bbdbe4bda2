// Stand-in: Glide's request tracking types under renamed names (Glide is not in the build)
package com.requests;

public interface Request {
}

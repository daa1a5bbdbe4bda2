// Stand-in for an unidentified library type that merged code only null-checks.
package com.payload;

public class Payload {
}

// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: Uploader
package com.jobs;

public class EventUploader {
}

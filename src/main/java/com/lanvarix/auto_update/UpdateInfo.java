package com.lanvarix.auto_update;

// A published app version: its description is the version name (also the APK's file name), url the APK.
public class UpdateInfo {
	private String description;
	private String url;

	public UpdateInfo(String description, String url) {
		this.description = description;
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}
}

package com.elnonor.network;

public final class R {
  private R() {}

  public static final class string {
    public static final int default_notif_channel_name = 0x7f130122;

    private string() {}
  }
}

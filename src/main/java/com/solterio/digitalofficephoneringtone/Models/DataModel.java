package com.solterio.digitalofficephoneringtone.Models;

import java.util.Arrays;
import java.util.List;

/**
 * One entry per shipped song, at the same index in every list. songPathName names the file in
 * assets song/ without its extension; songImagePathName names the file in assets image/.
 */
public class DataModel {
    public static List<String> songPathName = Arrays.asList("digital_office_phone", "desk_phone_ring", "office_beep", "reception_call");
    public static List<String> songName = Arrays.asList("Digital Office Phone", "Desk Phone Ring", "Office Beep", "Reception Call");
    public static List<String> songArtist = Arrays.asList("Office Tones", "Desk Tones", "Office Tones", "Front Desk");
    public static List<String> songImagePathName = Arrays.asList("digital_office_phone.png", "desk_phone_ring.png", "office_beep.png", "reception_call.png");
}

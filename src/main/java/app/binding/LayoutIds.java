/*
 * Fills a HashMap once, when the class first loads, with twenty pairs of integer layout ids and
 * layout name strings. Each ViewBindingRegistry.putPair call passes two pairs. The map is exposed
 * as a static field for lookups elsewhere.
 */
package app.binding;

import app.util.ViewBindingRegistry;

import java.util.HashMap;

public abstract class LayoutIds
{
    public static final HashMap layoutNames;

    static
    {
        HashMap hashMap = new HashMap(20);
        // Each call takes the first id, then the map, then its name, then the second id and its
        // name. Keep that argument order when adding layouts, and raise the capacity of 20 if the
        // pair count grows.
        ViewBindingRegistry.putPair(2131558466, hashMap, "layout/activity_ve_audio_player_0", 2131558467, "layout/activity_ve_show_gif_0");
        ViewBindingRegistry.putPair(2131558468, hashMap, "layout/activity_ve_video_edit_0", 2131558516, "layout/dialog_ve_audio_rename_0");
        ViewBindingRegistry.putPair(2131558524, hashMap, "layout/fragment_ve_compress_operation_0", 2131558525, "layout/fragment_ve_crop_operation_0");
        ViewBindingRegistry.putPair(2131558526, hashMap, "layout/fragment_ve_cut_operation_0", 2131558527, "layout/fragment_ve_extract_audio_operation_0");
        ViewBindingRegistry.putPair(2131558528, hashMap, "layout/fragment_ve_filter_operation_0", 2131558529, "layout/fragment_ve_fmt_convert_operation_0");
        ViewBindingRegistry.putPair(2131558530, hashMap, "layout/fragment_ve_gif_operation_0", 2131558531, "layout/fragment_ve_merge_operation_0");
        ViewBindingRegistry.putPair(2131558532, hashMap, "layout/fragment_ve_reverse_operation_0", 2131558533, "layout/fragment_ve_rotate_operation_0");
        ViewBindingRegistry.putPair(2131558534, hashMap, "layout/fragment_ve_speed_operation_0", 2131558535, "layout/fragment_ve_video_play_0");
        ViewBindingRegistry.putPair(2131558670, hashMap, "layout/item_ve_audio_format_0", 2131558671, "layout/item_ve_filter_0");
        ViewBindingRegistry.putPair(2131558858, hashMap, "layout/layout_ve_compress_file_info_0", 2131558859, "layout/layout_ve_top_title_0");
        layoutNames = hashMap;
    }
}

/*
 * Supplies every message for players and the console from the messages file, each with a default.
 * Each getter reads the raw string, replaces the prefix placeholder with the colored prefix, and
 * then turns ampersand color codes into section-sign codes through TextUtils.
 */
package de.milelor.icewalk.config;

import de.milelor.easycore.api.config.EasyConfig;
import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.icewalk.utils.TextUtils;

public class MessageConfig extends EasyConfig {

    public MessageConfig(EasyPlugin plugin) {
        super(plugin, "", "messages");
    }

    @Override
    public void addDefault() {
        // The prefix has no placeholder of its own; getPrefix only colors it, and checkPrefix
        // inserts that colored result into the other messages.
        add("prefix", "&1Ice&6Walk&5Event &7>>");
        add("load", "%prefix% &6Plugin load&7...");
        add("enable", "%prefix% &aPlugin enabled");
        add("disable", "%prefix% &cPlugin disable");
        add("player.iceEnable", "%prefix% &bIceWalk &aEnabled");
        add("player.iceDisable", "%prefix% &bIceWalk &cDisabled");
        add("commands.reply.eventStart", "%prefix% &aEvent Start");
        add("commands.reply.eventStop", "%prefix% &cEvent Stop");
        add("commands.error.noPerms", "%prefix% &cNo Permissions&7!");
        // getWrongSyntax fills the syntax placeholder with the command text the caller passes.
        add("commands.error.wrongSyntax", "%prefix% &cPlease use &6%syntax% &cto execute this Command&7!");
    }

    public String getPrefix() {
        return TextUtils.checkColor(getFromConfigString("prefix"));
    }

    public String getLoad() {
        // The prefix is substituted first, already colored, and the outer checkColor then colors
        // the rest of the message.
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("load")));
    }

    public String getEnable() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("enable")));
    }

    public String getDisable() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("disable")));
    }

    public String getIceEnable() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("player.iceEnable")));
    }

    public String getIceDisable() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("player.iceDisable")));
    }

    public String getEventStart() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("commands.reply.eventStart")));
    }

    public String getEventStop() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("commands.reply.eventStop")));
    }

    public String getNoPerms() {
        return TextUtils.checkColor(TextUtils.checkPrefix(getFromConfigString("commands.error.noPerms")));
    }

    public String getWrongSyntax(String syntax) {
        // The caller's text is substituted before coloring, so ampersands in it also become color
        // codes; "/etoggle" passes through unchanged and the message reads "... Please use
        // §6/etoggle §cto execute...".
        return TextUtils.checkColor(TextUtils.checkPrefix(TextUtils.checkOther(getFromConfigString("commands.error.wrongSyntax"), "%syntax%", syntax)));
    }

}

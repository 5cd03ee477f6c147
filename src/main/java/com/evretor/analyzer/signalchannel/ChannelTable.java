/*
 * Converts between Wi-Fi channel numbers and centre frequencies in MHz, and lists the channels
 * each band offers. channelToFrequency and fromFrequency cover the same channel and frequency
 * pairs, so a listed frequency survives a round trip, while anything else maps to 0 one way and to
 * channel -1 the other. fromFrequency also picks a channel width for each entry and sets the band
 * from the frequency window, building the ChannelInfo that the screens read. The arrays hold the
 * channels offered as lists, a subset of the numbers the switches accept.
 */
package com.evretor.analyzer.signalchannel;

import java.util.Arrays;
import java.util.List;

/**
 * 信道表
 */
public abstract class ChannelTable {

    //5g 信道对应的码
    public static Integer[] channels5G = new Integer[]{
            36,
            40,
            44,
            48,
            52,
            56,
            60,
            64,
            100,
            104,
            108,
            112,
            116,
            120,
            124,
            128,
            132,
            136,
            140,
            149,
            153,
            157,
            161,
            165
    };

    //2g信道对应的 "中"码
    public static Integer[] channels2G = new Integer[]{
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14
    };

    /**
     * Arrays.asList returns a fixed-size list backed by the static array: add or remove throws
     * UnsupportedOperationException, and set writes through to channels2G for every caller. The
     * raw List type hands callers the Integer elements as Object.
     */
    public static List get2GChannels() {
        return Arrays.asList(channels2G);
    }

    /**
     * Same as get2GChannels for the 24 5 GHz entries; these are the numbers that fromFrequency
     * gives width 20, not in-between numbers such as 38 or 42 that the switches also accept.
     */
    public static List get5GChannels() {
        return Arrays.asList(channels5G);
    }

    /**
     * 信道码转频率
     */
    public static int channelToFrequency(int channel) {
        // Returns the centre frequency in MHz, or 0 for any channel not listed, including the -1
        // that fromFrequency gives an unknown frequency.
        switch (channel) {
            /**
             * 2.4G 对应的Frequency
             */
            case 1:
                // Channels 1 to 13 sit 5 MHz apart: frequency = 2407 + 5 × channel, e.g. channel 6
                // gives 2437.
                return 2412;
            case 2:
                return 2417;
            case 3:
                return 2422;
            case 4:
                return 2427;
            case 5:
                return 2432;
            case 6:
                return 2437;
            case 7:
                return 2442;
            case 8:
                return 2447;
            case 9:
                return 2452;
            case 10:
                return 2457;
            case 11:
                return 2462;
            case 12:
                return 2467;
            case 13:
                return 2472;
            case 14:
                // Channel 14 leaves that step: the formula would give 2477, but it returns 2484.
                return 2484;

            /**
             * 5G 对应的Frequency
             */
            case 34:
                // 5 GHz channels follow 5000 + 5 × channel, e.g. 34 gives 5170, 36 gives 5180 and
                // 149 gives 5745; only the numbers listed have a case.
                return 5170;
            case 36:
                return 5180;
            case 38:
                return 5190;
            case 40:
                return 5200;
            case 42:
                return 5210;
            case 44:
                return 5220;
            case 46:
                return 5230;
            case 48:
                return 5240;
            case 50:
                return 5250;
            case 52:
                return 5260;
            case 54:
                return 5270;
            case 56:
                return 5280;
            case 58:
                return 5290;
            case 60:
                return 5300;
            case 62:
                return 5310;
            case 64:
                return 5320;
            case 100:
                return 5500;
            case 102:
                return 5510;
            case 104:
                return 5520;
            case 106:
                return 5530;
            case 108:
                return 5540;
            case 110:
                return 5550;
            case 112:
                return 5560;
            case 114:
                return 5570;
            case 116:
                return 5580;
            case 118:
                return 5590;
            case 120:
                return 5600;
            case 122:
                return 5610;
            case 124:
                return 5620;
            case 126:
                return 5630;
            case 128:
                return 5640;
            case 132:
                return 5660;
            case 134:
                return 5670;
            case 136:
                return 5680;
            case 138:
                return 5690;
            case 140:
                return 5700;
            case 142:
                return 5710;
            case 144:
                return 5720;
            case 149:
                return 5745;
            case 151:
                return 5755;
            case 153:
                return 5765;
            case 155:
                return 5775;
            case 157:
                return 5785;
            case 159:
                return 5795;
            case 161:
                return 5805;
            case 165:
                // Highest channel in either switch; 5825 in fromFrequency maps back to it.
                return 5825;
        }
        // Reached for any unlisted channel; ChannelInfo then centres its edges on 0, e.g. width 20
        // gives -10 to 10.
        return 0;
    }

    /**
     * 信道频率转信道号
     */
    public static ChannelInfo fromFrequency(int frequency) {
        // An unlisted frequency keeps -1 and 20, since no case runs.
        int channel = -1, channelWidth = 20;
        // Each case sets both fields and breaks, so no frequency picks up the next case's values.
        switch (frequency) {
            /**
             * 2.4G 对应的Frequency
             */
            case 2412:
                // Every 2.4 GHz channel gets width 20.
                channel = 1;
                channelWidth = 20;
                break;
            case 2417:
                channel = 2;
                channelWidth = 20;
                break;
            case 2422:
                channel = 3;
                channelWidth = 20;
                break;
            case 2427:
                channel = 4;
                channelWidth = 20;
                break;
            case 2432:
                channel = 5;
                channelWidth = 20;
                break;
            case 2437:
                channel = 6;
                channelWidth = 20;
                break;
            case 2442:
                channel = 7;
                channelWidth = 20;
                break;
            case 2447:
                channel = 8;
                channelWidth = 20;
                break;
            case 2452:
                channel = 9;
                channelWidth = 20;
                break;
            case 2457:
                channel = 10;
                channelWidth = 20;
                break;
            case 2462:
                channel = 11;
                channelWidth = 20;
                break;
            case 2467:
                channel = 12;
                channelWidth = 20;
                break;
            case 2472:
                channel = 13;
                channelWidth = 20;
                break;
            case 2484:
                channel = 14;
                channelWidth = 20;
                break;

            /**
             * 5G 对应的Frequency
             */
            case 5170:
                channel = 34;
                channelWidth = 20;
                break;
            case 5180:
                channel = 36;
                channelWidth = 20;
                break;
            case 5190:
                channel = 38;
                // The width depends on the entry, e.g. 5180 gives channel 36 at 20 MHz, 5190 gives
                // 38 at 40, 5210 gives 42 at 80 and 5250 gives 50 at 160.
                channelWidth = 40;
                break;
            case 5200:
                channel = 40;
                channelWidth = 20;
                break;
            case 5210:
                channel = 42;
                // A width of 80 puts the edges 40 MHz either side of the centre: channel 42 spans
                // 5170 to 5250.
                channelWidth = 80;
                break;
            case 5220:
                channel = 44;
                channelWidth = 20;
                break;
            case 5230:
                channel = 46;
                channelWidth = 40;
                break;
            case 5240:
                channel = 48;
                channelWidth = 20;
                break;
            case 5250:
                channel = 50;
                // Channel 50 at 160 spans 5250 ± 80, so 5170 to 5330.
                channelWidth = 160;
                break;
            case 5260:
                channel = 52;
                channelWidth = 20;
                break;
            case 5270:
                channel = 54;
                channelWidth = 40;
                break;
            case 5280:
                channel = 56;
                channelWidth = 20;
                break;
            case 5290:
                channel = 58;
                channelWidth = 80;
                break;
            case 5300:
                channel = 60;
                channelWidth = 20;
                break;
            case 5310:
                channel = 62;
                channelWidth = 40;
                break;
            case 5320:
                channel = 64;
                channelWidth = 20;
                break;
            case 5500:
                channel = 100;
                channelWidth = 20;
                break;
            case 5510:
                channel = 102;
                channelWidth = 40;
                break;
            case 5520:
                channel = 104;
                channelWidth = 20;
                break;
            case 5530:
                channel = 106;
                channelWidth = 80;
                break;
            case 5540:
                channel = 108;
                channelWidth = 20;
                break;
            case 5550:
                channel = 110;
                channelWidth = 40;
                break;
            case 5560:
                channel = 112;
                channelWidth = 20;
                break;
            case 5570:
                channel = 114;
                // Channel 114 at 160 spans 5490 to 5650.
                channelWidth = 160;
                break;
            case 5580:
                channel = 116;
                channelWidth = 20;
                break;
            case 5590:
                channel = 118;
                channelWidth = 40;
                break;
            case 5600:
                channel = 120;
                channelWidth = 20;
                break;
            case 5610:
                channel = 122;
                channelWidth = 80;
                break;
            case 5620:
                channel = 124;
                channelWidth = 20;
                break;
            case 5630:
                channel = 126;
                channelWidth = 40;
                break;
            case 5640:
                channel = 128;
                channelWidth = 20;
                break;
            case 5660:
                channel = 132;
                channelWidth = 20;
                break;
            case 5670:
                channel = 134;
                channelWidth = 40;
                break;
            case 5680:
                channel = 136;
                channelWidth = 20;
                break;
            case 5690:
                channel = 138;
                channelWidth = 80;
                break;
            case 5700:
                channel = 140;
                channelWidth = 20;
                break;
            case 5710:
                channel = 142;
                channelWidth = 40;
                break;
            case 5720:
                channel = 144;
                channelWidth = 20;
                break;
            case 5745:
                channel = 149;
                channelWidth = 20;
                break;
            case 5755:
                channel = 151;
                // Channel 151 at 40 spans 5735 to 5775.
                channelWidth = 40;
                break;
            case 5765:
                channel = 153;
                channelWidth = 20;
                break;
            case 5775:
                channel = 155;
                channelWidth = 80;
                break;
            case 5785:
                channel = 157;
                channelWidth = 20;
                break;
            case 5795:
                channel = 159;
                channelWidth = 40;
                break;
            case 5805:
                channel = 161;
                channelWidth = 20;
                break;
            case 5825:
                channel = 165;
                channelWidth = 20;
                break;
        }
        // A new object is returned every time, even for an unlisted frequency.
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channel = channel;
        channelInfo.channelWidth = channelWidth;
        // The band comes from the frequency window, not the switch: 2401 to 2499 MHz is 2.4 GHz
        // and 4901 to 5899 MHz is 5 GHz, so an unlisted 5165 still gets the 5 GHz band with
        // channel -1. Outside both windows the field keeps its 2.4 GHz default.
        if (frequency > 2400 && frequency < 2500) {
            channelInfo.range = ChannelInfo.Ranges.Channel_2G;
        } else if (frequency > 4900 && frequency < 5900) {
            channelInfo.range = ChannelInfo.Ranges.Channel_5G;
        }
        return channelInfo;
    }
}

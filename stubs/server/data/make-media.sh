#!/usr/bin/env bash
# Part of the stand-in for the app's backend: regenerates the tiny clear test media under media/
# (needs Debian's ffmpeg: apt-get install -y ffmpeg). Total output stays under 130 KB.
set -euo pipefail
cd "$(dirname "$0")/media"
mkdir -p hls
ffmpeg -hide_banner -loglevel error -y \
  -f lavfi -i testsrc2=size=160x90:rate=10:duration=4 \
  -f lavfi -i sine=frequency=440:sample_rate=22050:duration=4 \
  -c:v libx264 -profile:v baseline -level 3.0 -pix_fmt yuv420p -g 20 -keyint_min 20 -sc_threshold 0 \
  -b:v 60k -maxrate 80k -bufsize 120k -c:a aac -b:a 24k -ac 1 -movflags +faststart -shortest clip.mp4
ffmpeg -hide_banner -loglevel error -y -i clip.mp4 -c copy -bsf:v h264_mp4toannexb -f hls -hls_time 2 \
  -hls_list_size 0 -hls_playlist_type vod -hls_segment_filename 'hls/seg%d.ts' hls/index.m3u8
# the same picture with two audio tracks (two tones, Vietnamese and English), for the player's track list
ffmpeg -hide_banner -loglevel error -y \
  -f lavfi -i testsrc2=size=160x90:rate=10:duration=4 \
  -f lavfi -i sine=frequency=440:sample_rate=22050:duration=4 \
  -f lavfi -i sine=frequency=660:sample_rate=22050:duration=4 \
  -map 0:v -map 1:a -map 2:a \
  -c:v libx264 -profile:v baseline -level 3.0 -pix_fmt yuv420p -g 20 -keyint_min 20 -sc_threshold 0 \
  -b:v 15k -maxrate 20k -bufsize 30k -c:a aac -b:a 12k -ac 1 \
  -metadata:s:a:0 language=vie -metadata:s:a:1 language=eng -movflags +faststart -shortest two-audio.mp4
ffmpeg -hide_banner -loglevel error -y -ss 1 -i clip.mp4 -frames:v 1 -q:v 8 thumb.jpg

"""Writes aapt2's --stable-ids file from the resource-id holder classes, so that every resource the app
defines under a holder field's name gets the number that field holds.
Usage: stable_ids.py <java source root> <package> <output file>"""
import os
import re
import sys

HOLDERS = ['app/res', 'app/resource', 'app/speed/resources']
TYPES = {0x01: 'anim', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0c: 'layout',
         0x0e: 'menu', 0x12: 'string'}

src, package, out = sys.argv[1:4]
pins = {}
for holder in HOLDERS:
    folder = os.path.join(src, holder)
    for name in sorted(os.listdir(folder)):
        text = open(os.path.join(folder, name), encoding='utf-8').read()
        for field, value in re.findall(r'public static int (\w+)\s*=\s*(\d+)\s*;', text):
            value = int(value)
            pins[(TYPES[(value >> 16) & 0xff], field)] = value
with open(out, 'w') as f:
    for (kind, field), value in sorted(pins.items()):
        f.write('%s:%s/%s = 0x%08x\n' % (package, kind, field, value))

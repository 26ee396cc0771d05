# Inlines material's <macro> resources, which Debian's aapt2 does not know.
use strict; my $res = shift; my %m;
for my $f (glob("$res/values*/*.xml")) { open my $F, '<', $f or die; local $/; my $s = <$F>;
  while ($s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
exit 0 unless %m;
for (1..5) { for my $k (keys %m) { $m{$k} =~ s/\@macro\/(\w+)/$m{$1}/g } }
for my $f (glob("$res/*/*.xml")) { open my $F, '<', $f or die; local $/; my $s = <$F>; close $F;
  my $o = $s; $s =~ s/^[ \t]*<macro name=[^\n]*<\/macro>[ \t]*\n//mg; $s =~ s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : die "macro $1"/ge;
  if ($s ne $o) { open $F, '>', $f or die; print $F $s; close $F } }
